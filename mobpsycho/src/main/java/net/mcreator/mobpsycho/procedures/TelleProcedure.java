/*
 * Handles a command run by an entity. If the entity's player-variables capability has its sence
 * flag set, the entity is moved to the position of each entity matched by the command's "player"
 * argument. Otherwise a player gets a chat refusal. A missing capability falls back to a new
 * PlayerVariables, so the flag takes that object's default.
 */
package net.mcreator.mobpsycho.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.mobpsycho.network.MobpsychoModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class TelleProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables()).sence)) {
			try {
				// With several matches the entity is moved once per target in order, so it ends at
				// the last one's position.
				for (Entity targetsEntityIterator : EntityArgument.m_91461_(arguments, "player")) {
					{
						Entity _ent = entity;
						_ent.m_6021_(targetsEntityIterator.m_20185_(), targetsEntityIterator.m_20186_(), targetsEntityIterator.m_20189_());
						// Server players also have their connection sent the new position, keeping
						// their own yaw and pitch.
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(targetsEntityIterator.m_20185_(), targetsEntityIterator.m_20186_(), targetsEntityIterator.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
					}
				}
			} catch (CommandSyntaxException e) {
				// A failed argument lookup is reported to the command source rather than thrown.
				arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Your psychic power can't do this"), false);
		}
	}
}
