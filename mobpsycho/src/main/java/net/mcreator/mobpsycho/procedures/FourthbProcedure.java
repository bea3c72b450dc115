/*
 * Does the same for slot four: psychicattackselect goes to psy4, and the "psy" string goes to
 * attack4 and to the persistent key "psychic4".
 */
package net.mcreator.mobpsycho.procedures;

import net.mcreator.mobpsycho.network.MobpsychoModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class FourthbProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicattackselect;
			entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.psy4 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = entity.getPersistentData().m_128461_("psy");
			entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.attack4 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		entity.getPersistentData().m_128359_("psychic4", (entity.getPersistentData().m_128461_("psy")));
		// Non-player entities stop after the data writes.
		if (entity instanceof Player)
			((Player) entity).m_6915_();
	}
}
