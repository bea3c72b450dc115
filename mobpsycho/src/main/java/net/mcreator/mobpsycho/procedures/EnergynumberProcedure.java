/*
 * Builds a text label of the entity's current and maximum psychic energy, and returns an empty
 * string for a null entity.
 */
package net.mcreator.mobpsycho.procedures;

import net.mcreator.mobpsycho.network.MobpsychoModVariables;
import net.minecraft.world.entity.Entity;

public class EnergynumberProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Math.floor returns a double, so stored values of 37.8 and 100 print as
		// "Energy:37.0/100.0"; a missing capability shows the default values.
		return "" + "Energy:" + Math.floor((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicenergy) + "/"
				+ Math.floor((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).maxenergy);
	}
}
