/*
 * Command handler that, unless the entity has the AURA effect, passes the double argument "q" to
 * m_22100_ on its Attributes.f_22276_ instance. With AURA active, players are told "turn off aura"
 * instead, and nothing changes.
 */
package net.mcreator.mobpsycho.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.mobpsycho.init.MobpsychoModMobEffects;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

public class SetmaxhealthProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		double q = 0;
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobpsychoModMobEffects.AURA.get()))) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("turn off aura"), false);
		} else if (entity instanceof LivingEntity _livEnt) {
			// "q" is read only here, so an aura-blocked or non-living target never touches it.
			// Non-living entities fall through both branches, and nothing happens.
			q = DoubleArgumentType.getDouble(arguments, "q");
			_livEnt.m_21051_(Attributes.f_22276_).m_22100_(q);
		}
	}
}
