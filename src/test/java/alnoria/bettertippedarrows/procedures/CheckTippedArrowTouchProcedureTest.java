/*
 * Checks that one post-tick event for a player turns that player's poison-tipped arrow, lying in
 * the ground, into an area effect cloud that carries the poison effect and is owned by the player.
 */
package alnoria.bettertippedarrows.procedures;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class CheckTippedArrowTouchProcedureTest {
	@Test
	public void tippedArrowInGroundTurnsIntoCloud() {
		ServerLevel level = new ServerLevel();
		Player player = new Player();
		AbstractArrow arrow = new AbstractArrow();
		// The id must match the only potion the stub registry holds.
		arrow.potion = "minecraft:poison";
		arrow.inGround = true;
		arrow.owner = player;
		level.addFreshEntity(player);
		level.addFreshEntity(arrow);
		CheckTippedArrowTouchProcedure.onPlayerTick(new PlayerTickEvent.Post(player));
		// The cast expects the cloud at index 1, behind the player at index 0, so the arrow must
		// no longer hold that slot.
		AreaEffectCloud cloud = (AreaEffectCloud) level.get(1);
		assertEquals("minecraft:poison", cloud.effects.get(0).getEffect());
		assertEquals(player, cloud.owner);
	}
}
