// Stand-in for Minecraft's EntityArgument: a player name, @p or @s, resolved against the server's players when read.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

import java.util.Collection;
import java.util.List;

public class EntityArgument implements ArgumentType<String> {
	public static EntityArgument m_91466_() {
		return new EntityArgument();
	}

	@Override
	public String parse(StringReader reader) throws CommandSyntaxException {
		String selector = reader.readUnquotedString();
		if (selector.isEmpty())
			throw new CommandSyntaxException("Expected entity");
		return selector;
	}

	/**
	 * Gives only the one player that m_91474_ finds, where Minecraft can select many entities.
	 */
	public static Collection<? extends Entity> m_91461_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		return List.of(m_91474_(context, name));
	}

	public static ServerPlayer m_91474_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		String selector = context.getArgument(name, String.class);
		CommandSourceStack source = context.getSource();
		if (selector.equals("@s") && source.m_81373_() instanceof ServerPlayer self)
			return self;
		for (ServerPlayer player : source.m_81377_().m_6846_().m_11314_()) {
			// @p matches the first listed player, not the nearest as in Minecraft.
			if (selector.equals("@p") || selector.equals(player.getScoreboardName()))
				return player;
		}
		throw new CommandSyntaxException("No player was found");
	}
}
