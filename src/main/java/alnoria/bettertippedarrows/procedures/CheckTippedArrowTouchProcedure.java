/*
 * Turns landed potion-tipped arrows into lingering potion clouds. After each player tick, the
 * player's position goes to execute, which scans nearby entities for arrows. It reads each arrow's
 * potion id and ground state from its saved data. For a grounded arrow not yet handled, it spawns
 * a cloud carrying that potion's effects and removes the arrow, using the persistent "impact_done"
 * flag as a guard.
 */
package alnoria.bettertippedarrows.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class CheckTippedArrowTouchProcedure {

	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		if (event.getEntity() != null) {
			Player player = event.getEntity();
			execute(player.level(), player.getX(), player.getY(), player.getZ());
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z) {
		Vec3 positionVec = new Vec3(x, y, z);
		// inflate(32) grows the zero-size box by 32 on every side, giving a 64-block cube centred
		// on the player.
		AABB area = new AABB(positionVec, positionVec).inflate(32);

		// 近くのエンティティを取得
		List<Entity> nearbyEntities = world
				.getEntitiesOfClass(Entity.class, area, e -> true)
				.stream()
				.sorted(Comparator.comparingDouble(e -> e.distanceToSqr(positionVec)))
				.collect(Collectors.toList());

		// The sort by squared distance makes nearer arrows get handled first.
		for (Entity entity : nearbyEntities) {
			if (entity instanceof AbstractArrow arrow) {
				CompoundTag nbt = new CompoundTag();
				// Saving writes the arrow's full data into nbt, which is where both the item's
				// potion_contents and the inGround flag are read from.
				arrow.save(nbt);

				String potionID = "";
				CompoundTag item = nbt.getCompound("item");
				if (!item.isEmpty()) {
					CompoundTag components = item.getCompound("components");
					if (!components.isEmpty()) {
						CompoundTag potionContents = components.getCompound("minecraft:potion_contents");
						if (!potionContents.isEmpty() && potionContents.contains("potion")) {
							potionID = potionContents.getString("potion");
						}
					}
				}

				// ポーションIDが入っている場合のみ処理
				if (potionID.isEmpty()) {
					continue;
				}

				CompoundTag pdata = arrow.getPersistentData();
				boolean impactDone = pdata.getBoolean("impact_done");
				boolean inGround = nbt.getBoolean("inGround");

				// Clouds spawn only on the server, and only once the arrow has stuck in a block.
				if (inGround && !impactDone && world instanceof ServerLevel serverLevel) {
					// ポーションIDをResourceLocationに
					ResourceLocation potionRL = ResourceLocation.parse(potionID);
					Potion potion = BuiltInRegistries.POTION.get(potionRL);
					if (potion == null)
						continue;

					// 雲を生成
					AreaEffectCloud cloud = new AreaEffectCloud(serverLevel, arrow.getX(), arrow.getY(), arrow.getZ());
					if (arrow.getOwner() instanceof LivingEntity owner) {
						cloud.setOwner(owner);
					}

					cloud.setRadius(3.0F);
					// Shrinking 0.05 per tick takes the radius from 3.0 to 0 in 60 ticks, well
					// inside the 600-tick duration.
					cloud.setRadiusPerTick(-0.05F);
					cloud.setDuration(600);
					cloud.setWaitTime(10);

					// Potionから取得したEffectを全部雲に追加
					for (MobEffectInstance eff : potion.getEffects()) {
						// Only effect, duration and amplifier are copied into the new instance.
						cloud.addEffect(new MobEffectInstance(eff.getEffect(), eff.getDuration(), eff.getAmplifier()));
					}

					serverLevel.addFreshEntity(cloud);
					pdata.putBoolean("impact_done", true);

					// 矢を消す
					arrow.discard();
				}
			}
		}
	}

}
