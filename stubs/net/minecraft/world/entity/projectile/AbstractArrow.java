// Stand-in.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;

public class AbstractArrow extends Entity {
	public Entity owner;

	public String potion = "";

	public boolean inGround;

	public Entity getOwner() {
		return owner;
	}

	/**
	 * Writes only the potion and inGround, unlike the game's full entity save.
	 */
	public void save(CompoundTag nbt) {
		CompoundTag contents = new CompoundTag();
		contents.put("potion", potion);
		CompoundTag components = new CompoundTag();
		components.put("minecraft:potion_contents", contents);
		CompoundTag item = new CompoundTag();
		item.put("components", components);
		nbt.put("item", item);
		nbt.putBoolean("inGround", inGround);
	}
}
