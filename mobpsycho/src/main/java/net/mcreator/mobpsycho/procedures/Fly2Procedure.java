/*
 * Charges psychic players 5 energy on every player tick while their abilities field f_35935_ is
 * true. Like the regeneration procedure, it listens only to the END phase of PlayerTickEvent. It
 * writes the reduced value back through the player variables capability and syncs it each time.
 */
package net.mcreator.mobpsycho.procedures;

import javax.annotation.Nullable;

import net.mcreator.mobpsycho.network.MobpsychoModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Fly2Procedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Flying drains psychic energy
		if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychic && (entity instanceof Player _plr ? _plr.m_150110_().f_35935_ : false)
				&& (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicenergy >= 20) {
			{
				// Requiring at least 20 before subtracting 5 means this procedure alone never
				// takes energy below 15. For example, a player holding 22 drops to 17 and is then
				// no longer charged.
				double _setval = (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicenergy - 5;
				entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.psychicenergy = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
