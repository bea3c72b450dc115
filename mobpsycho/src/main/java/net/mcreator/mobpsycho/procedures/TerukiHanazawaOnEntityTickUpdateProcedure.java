/*
 * Turns a Mob toward a point 0.5 above its target's position, calling m_7618_ with the EYES
 * anchor. timedLoop(0, 1, 1) runs the body once at once, then queues one follow-up a tick later
 * that does nothing, since 1 > 0 + 1 is false.
 */
package net.mcreator.mobpsycho.procedures;

import net.mcreator.mobpsycho.MobpsychoMod;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class TerukiHanazawaOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		new Object() {
			void timedLoop(int timedLoopIterator, int timedLoopTotal, int ticks) {
				// Entities that are not Mobs, and Mobs without a target, are left unturned.
				if ((entity instanceof Mob _entity ? _entity.m_5448_() : null) != null) {
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20185_(),
							(entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20186_() + 0.5, (entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20189_()));
				}
				MobpsychoMod.queueServerWork(ticks, () -> {
					if (timedLoopTotal > timedLoopIterator + 1) {
						timedLoop(timedLoopIterator + 1, timedLoopTotal, ticks);
					}
				});
			}
		}.timedLoop(0, 1, 1);
	}
}
