/*
 * Toggles mob mode in an entity's capability. While AURA is active it only sends a refusal
 * message. Turning mob mode on sets ISMOB and sets output to 1. It also adds 20 health and 10
 * strength and sets max and current energy to 15000. Turning it off reverses the health and
 * strength changes and clears CONTROL. It then resets energy to 100 and runs the kill command as
 * the entity.
 */
package net.mcreator.mobpsycho.procedures;

import net.mcreator.mobpsycho.init.MobpsychoModMobEffects;
import net.mcreator.mobpsycho.network.MobpsychoModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class IsmobcommandProcedure {
	/**
	 * Each write reads the old value first, then assigns inside ifPresent and syncs, so every
	 * field triggers its own sync. With no capability, the reads see defaults and the writes are
	 * skipped.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// AURA blocks the toggle in both directions; nothing in the capability changes.
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobpsychoModMobEffects.AURA.get())) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("disabled aura first"), false);
		} else {
			if (!(entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).ISMOB) {
				{
					boolean _setval = true;
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ISMOB = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Messages are sent only on the server side and pass false for the overlay flag,
				// unlike the true flag PsychicProcedure passes.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Mob mode enabled"), false);
				{
					double _setval = 1;
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.psychicoutput = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Health and strength move by the same amounts in both directions, so
					// switching on then off restores them if nothing else changed them, e.g.
					// health 20 → 40 → 20.
					double _setval = (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).health + 20;
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.health = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength + 10;
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.psychicstrength = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Energy is overwritten, not added to. Entering sets both values to 15000
					// whatever they were, and leaving sets both to 100, so the energy held before
					// entering is not restored.
					double _setval = 15000;
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.maxenergy = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 15000;
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.psychicenergy = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					boolean _setval = false;
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ISMOB = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// CONTROL is cleared only here; entering mob mode leaves it unchanged.
					boolean _setval = false;
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CONTROL = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Mob mode disabled"), false);
				{
					double _setval = 1;
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.psychicoutput = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).health - 20;
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.health = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength - 10;
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.psychicstrength = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 100;
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.maxenergy = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 100;
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.psychicenergy = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Leaving mob mode runs /kill as the entity itself
				{
					Entity _ent = entity;
					// The command runs only on the server and only when the entity has a server.
					// The source has permission level 4 and takes the entity's position, rotation,
					// level and names. It runs after all capability writes above, so ISMOB is
					// already false.
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel
								? (ServerLevel) _ent.m_9236_()
								: null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								"kill");
					}
				}
			}
		}
	}
}
