/*
 * Adds two commands that take one double argument v and pass the command context, with an entity,
 * to SetphealthProcedure. Brigadier literals are case-sensitive, so setpsychichealth and
 * Setpsychichealth are separate commands that share the same body. The entity is the source's own
 * entity, or a Forge fake player for the source level when the source has none.
 */
package net.mcreator.mobpsycho.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.mobpsycho.procedures.SetphealthProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SetpsychichealthCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The procedure gets the context rather than the number, so the name v is its only way to
		// reach the value.
		event.getDispatcher().register(Commands.m_82127_("setpsychichealth").then(Commands.m_82129_("v", DoubleArgumentType.doubleArg()).executes(arguments -> {
			ServerLevel world = arguments.getSource().m_81372_();
			double x = arguments.getSource().m_81371_().m_7096_();
			double y = arguments.getSource().m_81371_().m_7098_();
			double z = arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			// Falls back to a fake player so that the calls below never see a null entity.
			if (entity == null)
				entity = FakePlayerFactory.getMinecraft(world);
			Direction direction = entity.m_6350_();
			SetphealthProcedure.execute(arguments, entity);
			// Reports 0 as the result whatever SetphealthProcedure did.
			return 0;
		})));
		event.getDispatcher().register(
				Commands.m_82127_("Setpsychichealth").then(Commands.m_82129_("v", DoubleArgumentType.doubleArg()).executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					Direction direction = entity.m_6350_();
					SetphealthProcedure.execute(arguments, entity);
					return 0;
				})));
	}
}
