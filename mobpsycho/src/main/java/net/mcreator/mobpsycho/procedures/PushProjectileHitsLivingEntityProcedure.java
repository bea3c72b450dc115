/*
 * Handles a hit at (x, y, z) by sending five particles of one type there, playing the shulker
 * bullet hit sound at volume 1 and pitch 1, and calling m_146870_ on the immediate source entity
 * when its level's m_5776_ is false. The five-argument overload also sets the struck entity's
 * motion to twice the shooter's m_20154_ vector. The single-entity overload stops after the sound
 * and the m_146870_ call, with no motion change.
 */
package net.mcreator.mobpsycho.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class PushProjectileHitsLivingEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		// All three entities are read later: the struck entity and the shooter feed the motion
		// step at the end. A null in any of them ends the call before any particles or sound.
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123813_, x, y, z, 5, 0, 2, 0, 1);
		if (world instanceof Level _level) {
			if (!_level.m_5776_())
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.shulker_bullet.hit")),
						SoundSource.NEUTRAL, 1, 1);
			else
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.shulker_bullet.hit")), SoundSource.NEUTRAL, 1,
						1, false);
		}
		// The motion written at the end reads only the shooter's vector, so calling m_146870_
		// first does not change it. Example: a vector of (0, 0.5, 1) sets the struck entity's
		// motion to (0, 1, 2).
		if (!immediatesourceentity.m_9236_().m_5776_())
			immediatesourceentity.m_146870_();
		// push the hit entity along the shooter's look direction
		entity.m_20256_(new Vec3((sourceentity.m_20154_().f_82479_ * 2), (sourceentity.m_20154_().f_82480_ * 2), (sourceentity.m_20154_().f_82481_ * 2)));
	}

	/**
	 * Same particles, sound and m_146870_ call as above, for a hit with no struck entity.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123813_, x, y, z, 5, 0, 2, 0, 1);
		if (world instanceof Level) {
			if (!((Level) world).m_5776_()) {
				((Level) world).m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.shulker_bullet.hit")), SoundSource.NEUTRAL, 1, 1);
			} else {
				((Level) world).m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.shulker_bullet.hit")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		if (!immediatesourceentity.m_9236_().m_5776_())
			immediatesourceentity.m_146870_();
	}
}
