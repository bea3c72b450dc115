/*
 * Reacts to a projectile hitting a block at (x, y, z) with a TNT-interaction explosion whose power
 * depends on the entity. For players, the power is psychicstrength times psychicoutput over ten,
 * capped at 10. For other entities, it is the amplifier of effect N, capped at 40, and an
 * amethyst-cluster break sound also plays. Each branch first gives the entity a one-tick f_19606_
 * effect at amplifier 245. World changes run only where the level's m_5776_ check is false.
 */
package net.mcreator.mobpsycho.procedures;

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

public class PushProjectileHitsBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Player branch: unlike the non-player branch, it plays no sound.
		if (entity instanceof Player) {
			// The effect lasts 1 tick at amplifier 245, with the ambient and visible flags false,
			// and is applied before the explosion is created.
			if (entity instanceof LivingEntity _livEnt107 && !_livEnt107.m_9236_().m_5776_())
				_livEnt107.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 1, 245, false, false));
			// Explosion power scales with strength * output, capped at 10
			if (((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables()))
					.psychicstrength * (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput)
					/ 10 < 10) {
				// Example: strength 20 and output 3 give 60 / 10 = 6, which is below 10, so the
				// power is 6. If the capability is missing, both values come from a fresh
				// PlayerVariables' defaults.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_254849_(null, x, y, z, (float) ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength * (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput / 10),
								Level.ExplosionInteraction.TNT);
					}
				}
			} else {
				// A product of 100 or more lands here; for example, strength 50 and output 4 give
				// 20, and the explosion power is fixed at exactly 10.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_254849_(null, x, y, z, 10, Level.ExplosionInteraction.TNT);
					}
				}
			}
		} else {
			// This is the amplifier of effect N, or 0 when the entity is not living or lacks N.
			// Values from 0 to 39 take this branch, so an entity without N gets a power-0
			// explosion.
			if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobpsychoModMobEffects.N.get()) ? _livEnt.m_21124_(MobpsychoModMobEffects.N.get()).m_19564_() : 0) < 40) {
				if (entity instanceof LivingEntity _livEnt138 && !_livEnt138.m_9236_().m_5776_())
					_livEnt138.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 1, 245, false, false));
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// The power is the same amplifier read a second time; for example,
						// amplifier 12 gives power 12.
						_level.m_254849_(null, x, y, z, (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobpsychoModMobEffects.N.get()) ? _livEnt.m_21124_(MobpsychoModMobEffects.N.get()).m_19564_() : 0),
								Level.ExplosionInteraction.TNT);
					}
				}
				// The server path plays the sound through m_5594_ at the block position, and the
				// other path plays it locally through m_7785_.
				if (world instanceof Level) {
					if (!((Level) world).m_5776_()) {
						((Level) world).m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.break")),
								SoundSource.NEUTRAL, 1, 1);
					} else {
						((Level) world).m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.break")), SoundSource.NEUTRAL, 1,
								1, false);
					}
				}
				// The return stops the capped path below from making a second explosion and sound.
				return;
			}
			// Amplifier 40 or more: the entity gets the same effect, then a fixed power-40
			// explosion and the same sound.
			if (entity instanceof LivingEntity _livEnt147 && !_livEnt147.m_9236_().m_5776_())
				_livEnt147.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 1, 245, false, false));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_254849_(null, x, y, z, 40, Level.ExplosionInteraction.TNT);
				}
			}
			if (world instanceof Level) {
				if (!((Level) world).m_5776_()) {
					((Level) world).m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.break")),
							SoundSource.NEUTRAL, 1, 1);
				} else {
					((Level) world).m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.break")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
	}
}
