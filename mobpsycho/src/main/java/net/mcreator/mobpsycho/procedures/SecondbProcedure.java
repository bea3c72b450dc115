/*
 * Copies the current attack choice into second-slot fields. psychicattackselect goes to capability
 * psy2, and the persistent string "psy" goes to both capability attack2 and persistent key
 * "psychic2". Each capability write syncs on its own, and a missing capability skips those writes
 * but not the persistent copy. Players then get m_6915_ called.
 */
package net.mcreator.mobpsycho.procedures;

import net.mcreator.mobpsycho.network.MobpsychoModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SecondbProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double psy2 = (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicattackselect;
		entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.psy2 = psy2;
			capability.syncPlayerVariables(entity);
		});
		String attack2 = entity.getPersistentData().m_128461_("psy");
		entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.attack2 = attack2;
			capability.syncPlayerVariables(entity);
		});
		entity.getPersistentData().m_128359_("psychic2", (entity.getPersistentData().m_128461_("psy")));
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
