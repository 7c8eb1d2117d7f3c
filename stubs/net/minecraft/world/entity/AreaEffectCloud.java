// Stand-in.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;

public class AreaEffectCloud extends Entity {
	public List<MobEffectInstance> effects = new ArrayList<>();

	public LivingEntity owner;

	/**
	 * Unlike the game, this ignores the level and position, and the setters below store nothing.
	 */
	public AreaEffectCloud(ServerLevel level, double x, double y, double z) {
	}

	public void setOwner(LivingEntity owner) {
		this.owner = owner;
	}

	public void addEffect(MobEffectInstance effect) {
		effects.add(effect);
	}

	public void setRadius(float radius) {
	}

	public void setRadiusPerTick(float radiusPerTick) {
	}

	public void setDuration(int duration) {
	}

	public void setWaitTime(int waitTime) {
	}
}
