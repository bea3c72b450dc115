/*
 * Handles a flat projectile striking a living entity: it bursts particles at the entity, carves a
 * wide, shallow ellipsoid of blocks out around the impact point, then damages every other entity
 * within 15 blocks. Damage scales with the shooter's power. If the shooter is a player, power is
 * its psychicstrength times psychicoutput. Otherwise it is the amplifier of the shooter's N
 * effect. Targets carrying the AURA effect subtract their own power from the hit, and targets
 * without it take the full amount.
 */
package net.mcreator.mobpsycho.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.mobpsycho.init.MobpsychoModMobEffects;
import net.mcreator.mobpsycho.network.MobpsychoModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class FlattProjectileHitsLivingEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Both entities are read below, the target for the particle position and the shooter for
		// power and exclusion, so the procedure does nothing if either is missing.
		if (entity == null || sourceentity == null)
			return;
		// Particles are only sent on the server side, while the block and damage work below still
		// runs for any LevelAccessor.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 5, 1, 1, 1, 0);
		// Horizontal half-width of the carved area, giving 59 blocks across from -29 to 29.
		int _sphereRadius = 29;

		// clear a flat ellipsoid of blocks around the impact point
		int _yIterationsSphere = _sphereRadius / 6;
		// Integer division makes the vertical half-height 29 / 6 = 4, so only nine layers are
		// scanned.
		for (int _yy = -_yIterationsSphere; _yy <= _yIterationsSphere; _yy++) {
			for (int _xx = -_sphereRadius; _xx <= _sphereRadius; _xx++) {
				for (int _zz = -_sphereRadius; _zz <= _sphereRadius; _zz++) {
					// This is the normalized ellipsoid test. For example, _xx=20, _zz=20, _yy=0
					// gives 400/841 + 400/841 ≈ 0.95, which is inside. On the top layer, _yy=4
					// alone already gives 16/16 = 1, so only the centre column survives there.
					double distanceSq = ((double) (_xx * _xx)) / (_sphereRadius * _sphereRadius) + ((double) (_yy * _yy)) / (_yIterationsSphere * _yIterationsSphere) + ((double) (_zz * _zz)) / (_sphereRadius * _sphereRadius);
					if (distanceSq <= 1.0) {
						// Blocks that already match the fill block or the second excluded type are
						// left untouched, so setBlock is not called on them.
						if (world.m_8055_(BlockPos.m_274561_(x + _xx, y + _yy, z + _zz)).m_60734_() != Blocks.f_50016_
								&& world.m_8055_(BlockPos.m_274561_(x + _xx, y + _yy, z + _zz)).m_60734_() != Blocks.f_50752_) {
							world.m_7731_(BlockPos.m_274561_(x + _xx, y + _yy, z + _zz), Blocks.f_50016_.m_49966_(), 3);
						}
					}
				}
			}
		}
		// Player shooters take their power from the player-variables capability. Other shooters
		// rely on the N effect.
		if (sourceentity instanceof Player) {
			Vec3 _center = new Vec3(x, y, z);
			// The search uses a cube 30 blocks wide centred on the impact and is ordered
			// nearest-first. Order only affects the sequence in which damage is applied.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// The shooter is never damaged by its own blast, but the struck entity is still in
				// range and gets hit again here.
				if (!(entityiterator == sourceentity)) {
					// AURA holders resist the blast. Other entities take the full amount.
					if (entityiterator instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobpsychoModMobEffects.AURA.get())) {
						if (entityiterator instanceof Player) {
							// The damage is twice the shooter's power minus the target's power.
							// For example, with a shooter of strength 3 and output 2 against a
							// target of 2 and 2, the damage is 3*2*2 - 2*2 = 8. When an entity
							// lacks the capability, a fresh PlayerVariables supplies default
							// values.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268613_)), (float) ((sourceentity
									.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
									* (sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput
									* 2
									- (entityiterator.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
											* (entityiterator.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput));
						} else {
							// Non-player AURA holders have no player variables to read, so their N
							// effect amplifier, or 0 when it is absent, is subtracted instead.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268613_)), (float) ((sourceentity
									.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
									* (sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput
									* 2
									- ((entityiterator instanceof LivingEntity _livEnt
											&& _livEnt.m_21023_(MobpsychoModMobEffects.N.get())) ? _livEnt.m_21124_(MobpsychoModMobEffects.N.get()).m_19564_() : 0)));
						}
					} else {
						// Unprotected targets take the full doubled power, for example 3*2*2 = 12.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268613_)), (float) ((sourceentity
								.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
								* (sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput
								* 2));
					}
				}
			}
		} else {
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (!(entityiterator == sourceentity)) {
					if (entityiterator instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobpsychoModMobEffects.AURA.get())) {
						if (entityiterator instanceof Player) {
							// The shooter's power is its N amplifier doubled, or 0 without the
							// effect, minus the target player's strength times output.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268613_)),
									(float) (((sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobpsychoModMobEffects.N.get()))
											? _livEnt.m_21124_(MobpsychoModMobEffects.N.get()).m_19564_()
											: 0) * 2
											- (entityiterator.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
													* (entityiterator
															.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput));
						} else {
							// Both sides use N amplifiers here: the shooter's amplifier doubled,
							// minus the target's amplifier.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268613_)),
									((sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobpsychoModMobEffects.N.get())) ? _livEnt
											.m_21124_(MobpsychoModMobEffects.N.get()).m_19564_() : 0)
											* 2
											- ((entityiterator instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(MobpsychoModMobEffects.N.get()))
													? _livEnt2.m_21124_(MobpsychoModMobEffects.N.get()).m_19564_()
													: 0));
						}
					} else {
						// If the shooter lacks N, this is 0 damage.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268613_)), ((sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobpsychoModMobEffects.N.get())) ? _livEnt
								.m_21124_(MobpsychoModMobEffects.N.get()).m_19564_() : 0) * 2);
					}
				}
			}
		}
	}
}
