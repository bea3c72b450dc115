/*
 * Command handler that sets psychicenergy to the double argument "m" as given, with no check
 * against maxenergy or sign, then syncs. Nothing changes if the entity lacks the capability.
 */
package net.mcreator.mobpsycho.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.mobpsycho.network.MobpsychoModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

public class SetamountProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		double m = DoubleArgumentType.getDouble(arguments, "m");
		entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.psychicenergy = m;
			capability.syncPlayerVariables(entity);
		});
	}
}
