/*
 * Command handler that sets an entity's psychicstrength to the double argument s and syncs it,
 * except while the entity has the AURA effect, when a player is only told to remove the aura.
 * After a change a player sees the value twice: as given and multiplied by 100.
 */
package net.mcreator.mobpsycho.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.mobpsycho.init.MobpsychoModMobEffects;
import net.mcreator.mobpsycho.network.MobpsychoModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class SetstrenProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// Strength can only be changed while the aura is not active
		if (!((entity instanceof LivingEntity _entity && _entity.m_21023_(MobpsychoModMobEffects.AURA.get())) == (true))) {
			{
				// A non-living entity never counts as having the aura; getDouble throws if the
				// command declares no argument s.
				final double _setval = DoubleArgumentType.getDouble(arguments, "s");
				entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.psychicstrength = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Messages go out only on the logical server; for s = 0.5 the two lines end in 0.5 and
			// 50.0.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("1% psychic strength set to" + " " + DoubleArgumentType.getDouble(arguments, "s"))), false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("100% psychic strength set to" + " " + DoubleArgumentType.getDouble(arguments, "s") * 100)), false);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("remove aura")), false);
		}
	}
}
