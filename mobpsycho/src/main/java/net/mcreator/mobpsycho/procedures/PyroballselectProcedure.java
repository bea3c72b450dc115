/*
 * Selects psychic attack 8 for the entity and labels that choice "Psychic Fire Ball" under the
 * persistent key psy.
 */
package net.mcreator.mobpsycho.procedures;

import net.mcreator.mobpsycho.network.MobpsychoModVariables;
import net.minecraft.world.entity.Entity;

public class PyroballselectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 8;
			// ifPresent skips entities without the capability, but the psy label below is still
			// written for them.
			entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.psychicattackselect = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		entity.getPersistentData().m_128359_("psy", ("Psychic Fire" + " " + ("Ball")));
	}
}
