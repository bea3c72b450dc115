/*
 * Turns a hit at (x, y, z) into an explosion whose power depends on the shooter. For a Player,
 * power is psychicstrength times psychicoutput over 10, read from the player-variables capability
 * and capped at 5. For any other shooter, power is the amplifier of its N effect, or 0 without it,
 * capped at 40. Every path first gives a living shooter a short f_19606_ effect at amplifier 245,
 * then plays the amethyst cluster break sound and calls m_146870_ on the immediate source entity
 * when its level's m_5776_ is false.
 */
package net.mcreator.mobpsycho.procedures;

import net.mcreator.mobpsycho.entity.PsychicmobEntity;
import net.mcreator.mobpsycho.init.MobpsychoModMobEffects;
import net.mcreator.mobpsycho.network.MobpsychoModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class PushhitsProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity, Entity sourceentity) {
		// Both entities are needed later, so a missing one skips everything, including the
		// m_146870_ call.
		if (immediatesourceentity == null || sourceentity == null)
			return;
		if (sourceentity instanceof Player) {
			// Player shooters get the effect for 2 ticks, other shooters for 1 tick. Both use
			// amplifier 245 with the ambient and visible flags false.
			if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 2, 245, false, false));
			// explosion power follows strength * output / 10, capped at 5
			if (((sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
					* (sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput / 10) < 5) {
				// Example: strength 4 and output 10 give 4 * 10 / 10 = 4, which is below 5, so the
				// explosion has power 4. Strength 6 and output 10 give 6 and fall to the fixed
				// power 5 below. An entity without the capability is read through a fresh
				// PlayerVariables, so its power comes from that object's default fields.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// A null first argument means no entity is passed as the explosion's
						// source. Every branch in this file uses the MOB interaction.
						_level.m_254849_(null, x, y, z, (float) ((sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables()))
								.psychicstrength * (sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput / 10),
								Level.ExplosionInteraction.MOB);
					}
				}
			} else if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// Reached when strength times output over 10 is 5 or more, including exactly
					// 5.
					_level.m_254849_(null, x, y, z, (float) 5, Level.ExplosionInteraction.MOB);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_())
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.break")),
							SoundSource.NEUTRAL, 1, 1);
				else
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.break")), SoundSource.NEUTRAL, 1,
							1, false);
			}
			// The non-player branch makes this same call after its own if/else.
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		} else {
			// Example: an N amplifier of 12 gives a power-12 explosion. An amplifier of 40 or more
			// takes the else branch with fixed power 40. A shooter that is not living, or has no
			// N, gives 0, and the explosion call still runs with power 0.
			if ((((sourceentity instanceof LivingEntity _livEnt34 && _livEnt34.m_21023_(MobpsychoModMobEffects.N.get())) ? _livEnt34.m_21124_(MobpsychoModMobEffects.N.get()).m_19564_() : 0) < 40)) {
				if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 1, 245, false, false));
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_254849_(null, x, y, z,
								(float) ((sourceentity instanceof LivingEntity _livEnt40 && _livEnt40.m_21023_(MobpsychoModMobEffects.N.get())) ? _livEnt40.m_21124_(MobpsychoModMobEffects.N.get()).m_19564_()
										: 0),
								Level.ExplosionInteraction.MOB);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.break")),
								SoundSource.NEUTRAL, 1, 1);
					else
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.break")), SoundSource.NEUTRAL, 1,
								1, false);
				}
			} else {
				// Same steps as the branch above, with the power fixed at 40 instead of read from
				// the effect.
				if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 1, 245, false, false));
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_254849_(null, x, y, z, (float) 40, Level.ExplosionInteraction.MOB);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.break")),
								SoundSource.NEUTRAL, 1, 1);
					else
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.break")), SoundSource.NEUTRAL, 1,
								1, false);
				}
			}
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		}
	}
}
