// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class Entity {
	public LevelAccessor level;

	private final CompoundTag persistentData = new CompoundTag();

	public LevelAccessor level() {
		return level;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public void discard() {
		level.remove(this);
	}

	/**
	 * Positions and distances are always zero here, unlike the game.
	 */
	public double getX() {
		return 0;
	}

	public double getY() {
		return 0;
	}

	public double getZ() {
		return 0;
	}

	public double distanceToSqr(Vec3 pos) {
		return 0;
	}
}
