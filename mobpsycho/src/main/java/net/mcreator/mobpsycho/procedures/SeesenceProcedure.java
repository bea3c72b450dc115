/*
 * Reports the sence flag stored in an entity's player-variables capability, or false when no
 * entity is given.
 */
package net.mcreator.mobpsycho.procedures;

import net.mcreator.mobpsycho.network.MobpsychoModVariables;
import net.minecraft.world.entity.Entity;

public class SeesenceProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// An entity without the capability gets a new PlayerVariables, so its default sence value
		// is returned.
		return (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).sence;
	}
}
