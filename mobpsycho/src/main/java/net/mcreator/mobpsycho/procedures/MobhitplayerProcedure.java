/*
 * Listens for attacks on living entities and only acts on players whose capability marks them as a
 * mob. Each hit may raise their psychic output by 0.5. Once output reaches 50, attacks of one
 * damage type are cancelled. The public two-argument overload passes no event, so it can raise
 * output but never cancel anything.
 */
package net.mcreator.mobpsycho.procedures;

import javax.annotation.Nullable;

import net.mcreator.mobpsycho.network.MobpsychoModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MobhitplayerProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getSource(), event.getEntity());
		}
	}

	public static void execute(DamageSource damagesource, Entity entity) {
		execute(null, damagesource, entity);
	}

	private static void execute(@Nullable Event event, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		// If the capability is missing, a fresh default variables object is read instead, and the
		// later write through ifPresent does nothing.
		if ((entity instanceof Player) && ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).ISMOB)) {
			// Growth needs CONTROL off, a 50 in 100 roll and output under 100. From 99.5 the last
			// step lands exactly on 100, after which it stops.
			if (!((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).CONTROL) && Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 50
					&& (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput < 100) {
				{
					double _setval = (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput + 0.5;
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.psychicoutput = _setval;
						// Syncing after the write sends the new output to the client copy of the
						// player variables.
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The output is read again after the possible increase, so a hit that lifts it to 50
			// is already eligible for cancelling.
			if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput >= 50 && damagesource.m_276093_(DamageTypes.f_268565_)) {
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
				}
			}
		}
	}
}
