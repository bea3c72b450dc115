/*
 * Sets up a boss mob when it first spawns. On the server side it gives four long, hidden effects.
 * It stores psychic strength and armor of 15 in the entity's persistent data and runs a scale
 * command as the entity.
 */
package net.mcreator.mobpsycho.procedures;

import net.mcreator.mobpsycho.init.MobpsychoModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SpritbossOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Duration 99999999 ticks is about 58 days at 20 ticks per second, so each effect lasts
		// the mob's life in practice. Amplifier 1 is level II, and the final false hides the
		// particles.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.SPIRIT.get(), 99999999, 1, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.PSYCHICPOT.get(), 99999999, 1, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.N.get(), 99999999, 15, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 99999999, 1, false, false));
		// These two values are written on either side, unlike the effects above, which are applied
		// only when the level is not client-side.
		entity.getPersistentData().m_128347_("psychicstrength", 15);
		entity.getPersistentData().m_128347_("psychicarmor", 15);
		// The command runs with permission level 4 and this entity as its source, so it acts on
		// this entity. It is skipped when no server is available.
		if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
			entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, entity.m_7755_().getString(),
					entity.m_5446_(), entity.m_9236_().m_7654_(), entity), "scale set 1.4");
		}
	}
}
