/*
 * Grants better control once: if the entity lacks the flag, one better-control stone is taken from
 * a player and the flag is set and synced.
 */
package net.mcreator.mobpsycho.procedures;

import net.mcreator.mobpsycho.init.MobpsychoModItems;
import net.mcreator.mobpsycho.network.MobpsychoModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class BetterProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Without the capability, a fresh default PlayerVariables is read instead.
		if (!(entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).bettercontrol) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(MobpsychoModItems.BETTERCONTROLSTONE.get());
				// Removes at most one item of the stone's type; non-players skip removal but still
				// get the flag.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			{
				boolean _setval = true;
				entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bettercontrol = _setval;
					// Without the capability nothing is set or synced.
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
