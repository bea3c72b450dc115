/*
 * Puts a non-null entity back into the standing pose by passing Pose.STANDING to m_20124_.
 */
package net.mcreator.mobpsycho.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Pose;

public class SleepEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.m_20124_(Pose.STANDING);
	}
}
