/*
 * Registers a command that takes three numbers and passes the context, along with the entity that
 * ran it, to TellelocProcedure, which reads the numbers by name. When no entity ran the command,
 * the level's fake player is used in its place.
 */
package net.mcreator.mobpsycho.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.mobpsycho.procedures.TellelocProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TelleeCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The three double arguments are nested, and only the innermost has executes, so all three
		// are required. For example, "/teleporttolocation 10 64 -5" stores 10, 64 and -5 under
		// location, location2 and location3. doubleArg() is given no bounds.
		event.getDispatcher().register(Commands.m_82127_("teleporttolocation").then(Commands.m_82129_("location", DoubleArgumentType.doubleArg())
				.then(Commands.m_82129_("location2", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("location3", DoubleArgumentType.doubleArg()).executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					Direction direction = entity.m_6350_();
					TellelocProcedure.execute(arguments, entity);
					return 0;
				})))));
	}
}
