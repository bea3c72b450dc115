/*
 * Registers one server command that takes a single word after its literal and passes the whole
 * parsed command context, plus the entity that ran it, to SettypeeProcedure. The literal has eight
 * sibling argument branches, and each parses one word and has the same body. The chosen branch
 * therefore changes only the name under which the word is stored in the context. Each body first
 * makes sure it has an entity, using the level's fake player when there is none, before it
 * delegates.
 */
package net.mcreator.mobpsycho.command;

import com.mojang.brigadier.arguments.StringArgumentType;

import net.mcreator.mobpsycho.procedures.SettypeeProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * With this annotation, Forge finds the class and subscribes its static handler to the event bus
 * without a manual registration call.
 */
@Mod.EventBusSubscriber
public class SettypeCommand {
	/**
	 * Runs each time the server builds its command dispatcher, so the command is added again on
	 * every rebuild.
	 */
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The literal has a slash but no space, so it is matched as a single token. Everything
		// after the next space is parsed by the branches below.
		event.getDispatcher().register(Commands.m_82127_("add/removepsychictype")
				.then(Commands.m_82129_("tp", StringArgumentType.word()).executes(arguments -> {
					// The level is needed here to create the fallback fake player below.
					ServerLevel world = arguments.getSource().m_81372_();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					// This is null when no entity ran the command, for example from the server
					// console or a command block.
					Entity entity = arguments.getSource().m_81373_();
					// With the fake player in place, SettypeeProcedure always gets a non-null
					// entity, but that player is not the real caller.
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					Direction direction = entity.m_6350_();
					// The full context is passed instead of the word, so the procedure must read
					// the argument itself by name.
					SettypeeProcedure.execute(arguments, entity);
					// Returning 0 reports a result of zero to the dispatcher whatever the
					// procedure did.
					return 0;
				})).then(Commands.m_82129_("basic", StringArgumentType.word()).executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					Direction direction = entity.m_6350_();
					SettypeeProcedure.execute(arguments, entity);
					return 0;
				})).then(Commands.m_82129_("advance_basic", StringArgumentType.word()).executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					Direction direction = entity.m_6350_();
					SettypeeProcedure.execute(arguments, entity);
					return 0;
				})).then(Commands.m_82129_("doll", StringArgumentType.word()).executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					Direction direction = entity.m_6350_();
					SettypeeProcedure.execute(arguments, entity);
					return 0;
				})).then(Commands.m_82129_("sense", StringArgumentType.word()).executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					Direction direction = entity.m_6350_();
					SettypeeProcedure.execute(arguments, entity);
					return 0;
				})).then(Commands.m_82129_("Explosion", StringArgumentType.word()).executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					Direction direction = entity.m_6350_();
					SettypeeProcedure.execute(arguments, entity);
					return 0;
				})).then(Commands.m_82129_("pyro", StringArgumentType.word()).executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					Direction direction = entity.m_6350_();
					SettypeeProcedure.execute(arguments, entity);
					return 0;
				})).then(Commands.m_82129_("brawler", StringArgumentType.word()).executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					Direction direction = entity.m_6350_();
					SettypeeProcedure.execute(arguments, entity);
					return 0;
				})));
	}
}
