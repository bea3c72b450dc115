/*
 * Handles a command that teleports the entity to the coordinates given as "location", "location2"
 * and "location3". It does so only when the entity's player capability has sence set; otherwise
 * players get a chat refusal.
 */
package net.mcreator.mobpsycho.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.mobpsycho.network.MobpsychoModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class TellelocProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// An entity without the capability is judged by the values of a freshly built
		// PlayerVariables.
		if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables()).sence)) {
			{
				Entity _ent = entity;
				_ent.m_6021_(DoubleArgumentType.getDouble(arguments, "location"), DoubleArgumentType.getDouble(arguments, "location2"), DoubleArgumentType.getDouble(arguments, "location3"));
				// Server players are also moved through their network connection, keeping their
				// current yaw and pitch, so the client's position follows.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(DoubleArgumentType.getDouble(arguments, "location"), DoubleArgumentType.getDouble(arguments, "location2"),
							DoubleArgumentType.getDouble(arguments, "location3"), _ent.m_146908_(), _ent.m_146909_());
			}
		} else {
			// The message is sent only when the level is not client-side, and false shows it in
			// chat rather than the action bar.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Your psychic power can't do this"), false);
		}
	}
}
