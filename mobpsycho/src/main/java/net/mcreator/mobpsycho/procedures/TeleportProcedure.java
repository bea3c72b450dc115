/*
 * Selects teleportation as the entity's psychic attack by storing 14 in the synced player
 * capability, which is skipped if the entity has none. It always writes "Teleportation" under
 * "psy" in persistent data.
 */
package net.mcreator.mobpsycho.procedures;

import net.mcreator.mobpsycho.network.MobpsychoModVariables;
import net.minecraft.world.entity.Entity;

public class TeleportProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double psychicAttackSelect = 14;
		entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.psychicattackselect = psychicAttackSelect;
			capability.syncPlayerVariables(entity);
		});
		entity.getPersistentData().m_128359_("psy", "Teleportation");
	}
}
