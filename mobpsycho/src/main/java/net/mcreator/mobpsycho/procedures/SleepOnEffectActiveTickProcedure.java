/*
 * Chooses a pose for a non-null entity on each call and passes it to m_20124_.
 */
package net.mcreator.mobpsycho.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;

public class SleepOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Player instances get SWIMMING; every other entity gets SLEEPING.
		if (entity instanceof Player) {
			entity.m_20124_(Pose.SWIMMING);
		} else {
			entity.m_20124_(Pose.SLEEPING);
		}
	}
}
