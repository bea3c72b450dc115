/*
 * Acts on the deaths of players whose ISMOB flag is set and, depending on the unknown flag and
 * psychicoutput, may cancel the death and change stored stats. The event handler and the public
 * execute both lead into the private execute, and the public one passes no event, so it cancels
 * nothing while the stat changes still apply. Every write goes through ifPresent and syncs at
 * once. Reads fall back to a fresh PlayerVariables when the capability is absent, so such a player
 * gets no writes.
 */
package net.mcreator.mobpsycho.procedures;

import javax.annotation.Nullable;

import net.mcreator.mobpsycho.network.MobpsychoModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DiemobProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity());
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Non-players and players without ISMOB fall through with no effect, and so does a player
		// with unknown unset and psychicoutput below 100, whose death then goes ahead.
		if (entity instanceof Player && (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MobpsychoModVariables.PlayerVariables())).ISMOB) {
			if (!(entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).unknown) {
				if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput >= 100) {
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					}
					// Health is set from the m_22115_ value of the f_22276_ attribute; then
					// unknown is raised and psychicstrength goes up by 5, so 10 becomes 15.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_());
					{
						boolean _setval = true;
						entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.unknown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength + 5;
						entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.psychicstrength = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				// For a player whose unknown flag is already set, the death is again cancelled,
				// health is set to 5 and the state is reset, with psychicstrength losing 5, so 15
				// returns to 10.
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_(5);
				{
					double _setval = 1;
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.psychicoutput = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.unknown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The current strength is read once before ifPresent, so the subtraction
					// starts from the stored value rather than from a default.
					double _setval = (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength - 5;
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.psychicstrength = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.unknowntimer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.psychicenergy = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
