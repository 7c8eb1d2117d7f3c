// Stand-in.
package net.minecraft.core.registries;

import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;

public class BuiltInRegistries {
	/**
	 * Only poison is registered here, unlike the game's registry of all potions.
	 */
	public static final Map<ResourceLocation, Potion> POTION = Map.of(ResourceLocation.parse("minecraft:poison"), new Potion(List.of(new MobEffectInstance("minecraft:poison", 900, 0))));
}
