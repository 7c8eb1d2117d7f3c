// Stand-in.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public class LevelAccessor extends ArrayList<Entity> {
	public void addFreshEntity(Entity entity) {
		entity.level = this;
		add(entity);
	}

	/**
	 * Ignores type, area and filter and returns every entity, unlike the game.
	 */
	@SuppressWarnings("unchecked")
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<? super T> filter) {
		return (List<T>) this;
	}
}
