/*
 * Carries out the psychic ability selected by the capability's psyagin value. Both execute
 * overloads run only when the psychic flag is true and COOLDOWN is absent. The five-argument
 * overload, which ZMessage calls for press type 0, handles values 1 to 15. The one-argument
 * overload handles 1 to 7, with different costs and projectile numbers. No branch changes psyagin,
 * so at most one ability fires per call. Abilities grant or toggle effects, or spend psychicenergy
 * to spawn projectiles, explode, summon or teleport.
 */
package net.mcreator.mobpsycho.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.mobpsycho.MobpsychoMod;
import net.mcreator.mobpsycho.entity.BlastEntity;
import net.mcreator.mobpsycho.entity.DollEntity;
import net.mcreator.mobpsycho.entity.FireballEntity;
import net.mcreator.mobpsycho.entity.FlattEntity;
import net.mcreator.mobpsycho.entity.PushEntity;
import net.mcreator.mobpsycho.init.MobpsychoModEntities;
import net.mcreator.mobpsycho.init.MobpsychoModMobEffects;
import net.mcreator.mobpsycho.network.MobpsychoModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class PsychicProcedure {
	/**
	 * x, y and z are the position passed by the caller. Abilities 10 and 12 use them, and the
	 * delayed block pass of 10 keeps using them even if the caster has moved.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// If psychic is false or COOLDOWN is present, nothing changes and no message is sent.
		if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychic == true) {
			if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobpsychoModMobEffects.COOLDOWN.get()))) {
				// Values 1, 2, 9 and 11 only grant an effect for 999999 ticks at amplifier 1, on
				// the server side. Pressing again renews it and costs no energy.
				if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psyagin == 1) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.PSYCHICPULL.get(), 999999, 1, false, false));
				}
				if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psyagin == 2) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.PSYCHICGRAB.get(), 999999, 1, false, false));
				}
				if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psyagin == 3) {
					// Blast needs 1000 energy but spends only 500, e.g. 1200 leaves 700. A second
					// press then fails with the overlay message.
					if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicenergy >= 1000) {
						{
							Entity _shootFrom = entity;
							Level projectileLevel = _shootFrom.m_9236_();
							if (!projectileLevel.m_5776_()) {
								// The anonymous getArrow builds the projectile by setting the
								// caster as owner, the base damage, knockback, a true flag via
								// m_20225_, and the pierce level. Here damage is strength×output/2
								// (10×3/2 = 15), knockback is strength truncated to int, and
								// pierce is 15.
								Projectile _entityToSpawn = new Object() {
									public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
										AbstractArrow entityToSpawn = new BlastEntity(MobpsychoModEntities.BLAST.get(), level);
										entityToSpawn.m_5602_(shooter);
										entityToSpawn.m_36781_(damage);
										entityToSpawn.m_36735_(knockback);
										entityToSpawn.m_20225_(true);
										entityToSpawn.m_36767_(piercing);
										return entityToSpawn;
									}
								}.getArrow(projectileLevel, entity,
										(float) ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
												* (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput / 2),
										(int) (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength, (byte) 15);
								// It spawns 0.1 below eye height and is shot along the look vector
								// at speed 7 with no spread.
								_entityToSpawn.m_6034_(_shootFrom.m_20185_(), (_shootFrom.m_20188_() - 0.1), _shootFrom.m_20189_());
								_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 7, 0);
								projectileLevel.m_7967_(_entityToSpawn);
							}
						}
						// The deduction sits outside the client-side check around the spawn. It
						// rereads energy inside the lambda and syncs after writing.
						entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.psychicenergy = ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicenergy - 500);
							capability.syncPlayerVariables(entity);
						});
					} else {
						if ((entity) instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Not enough energy"), true);
					}
				}
				if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psyagin == 4) {
					// Push needs and spends 10 energy; with less, nothing happens and no message
					// is sent.
					if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicenergy >= 10) {
						{
							Entity _shootFrom = entity;
							Level projectileLevel = _shootFrom.m_9236_();
							if (!projectileLevel.m_5776_()) {
								// Push damage is strength×output/1.5 with knockback 0. Pierce is
								// attack×output×5, capped at 127 before the byte cast: 2×3×5 = 30,
								// while 10×3×5 = 150 becomes 127.
								Projectile _entityToSpawn = new Object() {
									public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
										AbstractArrow entityToSpawn = new PushEntity(MobpsychoModEntities.PUSH.get(), level);
										entityToSpawn.m_5602_(shooter);
										entityToSpawn.m_36781_(damage);
										entityToSpawn.m_36735_(knockback);
										entityToSpawn.m_20225_(true);
										entityToSpawn.m_36767_(piercing);
										return entityToSpawn;
									}
								}.getArrow(projectileLevel, entity,
										(float) ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
												* (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput / 1.5),
										0, (byte) Math.min(Byte.MAX_VALUE, (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicattack * (entity
												.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput * 5));
								_entityToSpawn.m_6034_(_shootFrom.m_20185_(), (_shootFrom.m_20188_() - 0.1), _shootFrom.m_20189_());
								_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 7, 0);
								projectileLevel.m_7967_(_entityToSpawn);
							}
						}
						entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.psychicenergy = ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicenergy - 10);
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psyagin == 5) {
					// In this toggle, removal runs on either side, while adding runs only on the
					// server. Either way, an overlay message reports the new state.
					if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobpsychoModMobEffects.AURA.get())) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobpsychoModMobEffects.AURA.get());
						if ((entity) instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Aura off"), true);
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.AURA.get(), 999999, 1, false, false));
						if ((entity) instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Aura on"), true);
					}
				}
				if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psyagin == 6) {
					// Presence needs output of at least 90 to toggle in either direction, so an
					// entity whose output falls below 90 cannot switch it off here.
					if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput >= 90) {
						if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobpsychoModMobEffects.PSYCHICPRESENCES.get())) {
							if (entity instanceof LivingEntity _entity)
								_entity.m_21195_(MobpsychoModMobEffects.PSYCHICPRESENCES.get());
							if ((entity) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("Psychic Presence off"), true);
						} else {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.PSYCHICPRESENCES.get(), 999999, 1, false, false));
							if ((entity) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("Psychic Presence on"), true);
						}
					} else {
						if ((entity) instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("you try to expand your Psychic Presence but fail"), true);
					}
				}
				if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psyagin == 7) {
					// Shield uses the same toggle pattern with a lower output threshold of 10.
					if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput >= 10) {
						if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobpsychoModMobEffects.PSYCHICSHIELDD.get())) {
							if (entity instanceof LivingEntity _entity)
								_entity.m_21195_(MobpsychoModMobEffects.PSYCHICSHIELDD.get());
							if ((entity) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("Psychic Shield off"), true);
						} else {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.PSYCHICSHIELDD.get(), 999999, 1, false, false));
							if ((entity) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("Psychic Shield on"), true);
						}
					} else {
						if ((entity) instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("you try to raise a shield but fail"), true);
					}
				}
				if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psyagin == 8) {
					// Fireball needs and spends 30 energy. Damage is strength×output/3 (10×3/3 =
					// 10), with knockback 3 and pierce 1, and m_20254_(100) is applied before it
					// is returned. Too little energy fails silently.
					if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicenergy >= 30) {
						{
							Entity _shootFrom = entity;
							Level projectileLevel = _shootFrom.m_9236_();
							if (!projectileLevel.m_5776_()) {
								Projectile _entityToSpawn = new Object() {
									public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
										AbstractArrow entityToSpawn = new FireballEntity(MobpsychoModEntities.FIREBALL.get(), level);
										entityToSpawn.m_5602_(shooter);
										entityToSpawn.m_36781_(damage);
										entityToSpawn.m_36735_(knockback);
										entityToSpawn.m_20225_(true);
										entityToSpawn.m_36767_(piercing);
										entityToSpawn.m_20254_(100);
										return entityToSpawn;
									}
								}.getArrow(projectileLevel, entity,
										(float) ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
												* (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput / 3),
										3, (byte) 1);
								_entityToSpawn.m_6034_(_shootFrom.m_20185_(), (_shootFrom.m_20188_() - 0.1), _shootFrom.m_20189_());
								_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 7, 0);
								projectileLevel.m_7967_(_entityToSpawn);
							}
						}
						entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.psychicenergy = ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicenergy - 30);
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psyagin == 9) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.FIREGRAB.get(), 999999, 1, false, false));
				}
				if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psyagin == 10) {
					// This ability costs 100 energy, deducted before the explosion, the damage
					// pass and the delayed block pass.
					if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicenergy >= 100) {
						entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.psychicenergy = ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicenergy - 100);
							capability.syncPlayerVariables(entity);
						});
						if (world instanceof Level _level)
							if (!_level.m_5776_()) {
								// A power-8 explosion is centred 4 blocks above the caster with no
								// source entity, on the server side only.
								_level.m_254849_(null, entity.m_20185_(), (entity.m_20186_() + 4), entity.m_20189_(), 8, Level.ExplosionInteraction.MOB);
							}
						{
							Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							// Every entity in the box inflated by 3 around the caster is hit,
							// except the caster, and each target also gets m_20254_(10).
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (!(entityiterator == entity)) {
									if (entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobpsychoModMobEffects.AURA.get())) {
										// Aura-protected players subtract their own
										// strength×output from the caster's strength×output×1.5. A
										// caster at 10×2×1.5 = 30 against a target at 5×2 = 10
										// deals 20; a stronger target brings the amount to zero or
										// below.
										if (entityiterator instanceof Player) {
											entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268468_)),
													(float) ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
															* (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput * 1.5
															- (entityiterator.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
																	* (entityiterator.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput));
										} else {
											// Aura-protected non-players subtract their N
											// amplifier (0 without N) instead.
											entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268468_)),
													(float) ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
															* (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput * 1.5
															- (entityiterator instanceof LivingEntity _livEntN && _livEntN.m_21023_(MobpsychoModMobEffects.N.get())
																	? _livEntN.m_21124_(MobpsychoModMobEffects.N.get()).m_19564_()
																	: 0)));
										}
									} else {
										// Targets without aura take the full strength×output×1.5,
										// with a different damage type.
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268565_)),
												(float) ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
														* (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput * 1.5));
									}
									entityiterator.m_20254_(10);
								}
							}
						}
						// after a short delay, replace every exposed block (air above it) inside a sphere of radius 9
						MobpsychoMod.queueServerWork(5, () -> {
							// Offset (7,5,0) scores (49+25)/81 ≈ 0.91 and is changed, while
							// (7,6,0) scores 85/81 and is skipped. The centre is the floored x, y,
							// z passed in, not the explosion point 4 blocks higher. Flag 3 on each
							// write updates neighbours and clients.
							int horizontalRadiusSphere = 9;
							int verticalRadiusSphere = 9;
							int yIterationsSphere = verticalRadiusSphere;
							for (int i = -yIterationsSphere; i <= yIterationsSphere; i++) {
								for (int xi = -horizontalRadiusSphere; xi <= horizontalRadiusSphere; xi++) {
									for (int zi = -horizontalRadiusSphere; zi <= horizontalRadiusSphere; zi++) {
										double distanceSq = (double) (xi * xi) / (horizontalRadiusSphere * horizontalRadiusSphere) + (double) (i * i) / (verticalRadiusSphere * verticalRadiusSphere)
												+ (double) (zi * zi) / (horizontalRadiusSphere * horizontalRadiusSphere);
										if (distanceSq <= 1.0 && world.m_8055_(BlockPos.m_274561_(x + xi, y + i, z + zi)).m_60734_() != Blocks.f_50016_
												&& world.m_8055_(BlockPos.m_274561_(x + xi, y + i + 1, z + zi)).m_60734_() == Blocks.f_50016_) {
											world.m_7731_(BlockPos.m_274561_(x + xi, y + i, z + zi), Blocks.f_50083_.m_49966_(), 3);
										}
									}
								}
							}
						});
					} else {
						if ((entity) instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Not enough energy"), true);
					}
				}
				if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psyagin == 11) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.FIREBEAM.get(), 999999, 1, false, false));
				}
				if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psyagin == 12) {
					// Doll costs 30 energy. It spawns only on a ServerLevel and has its motion
					// zeroed.
					if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicenergy >= 30) {
						entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.psychicenergy = ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicenergy - 30);
							capability.syncPlayerVariables(entity);
						});
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = MobpsychoModEntities.DOLL.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(0, 0, 0);
							}
						}
						// The owner is given to the nearest DollEntity in a 4-wide box around x,
						// y, z, which may be an older doll rather than the one just spawned. It is
						// tamed only when it is a TamableAnimal and the caster is a Player.
						Entity doll = (Entity) world.m_6443_(DollEntity.class, AABB.m_165882_(new Vec3(x, y, z), 4, 4, 4), e -> true).stream()
								.sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparingDouble((Entity _entcnd) -> _entcnd.m_20275_(_x, _y, _z));
									}
								}.compareDistOf(x, y, z)).findFirst().orElse(null);
						if ((doll instanceof TamableAnimal _toTame && entity instanceof Player _owner)) {
							_toTame.m_21828_(_owner);
						}
						// A 5-tick COOLDOWN follows, which blocks every ability in both overloads
						// until it ends.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.COOLDOWN.get(), 5, 0, false, false));
					} else {
						if ((entity) instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Not enough energy"), true);
					}
				}
				if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psyagin == 13) {
					// Danger sense toggles like aura, but lasts 9999999 ticks at amplifier 0 and
					// has no output requirement.
					if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobpsychoModMobEffects.DODGEE.get())) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobpsychoModMobEffects.DODGEE.get());
						if ((entity) instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Danger sense off"), true);
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.DODGEE.get(), 9999999, 0, false, false));
						if ((entity) instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Danger sence on"), true);
					}
				}
				if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psyagin == 14) {
					// Teleport costs 150, paid at once; the f_19609_ effect lasts 5 ticks.
					if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicenergy >= 150) {
						entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.psychicenergy = ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicenergy - 150);
							capability.syncPlayerVariables(entity);
						});
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 5, 0, false, false));
						// teleport onto the block looked at within 50 blocks
						MobpsychoMod.queueServerWork(2, () -> {
							{
								// This runs 2 ticks later, so the ray uses the caster's pose at
								// that moment: 50 blocks from the eyes against OUTLINE shapes. The
								// target is the hit block's integer corner, one block up. If the
								// ray hits nothing, the block at its far end is used.
								final Vec3 _center = new Vec3((entity.m_9236_()
										.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(50)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
										.m_82425_().m_123341_()), (entity.m_9236_()
												.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(50)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
												.m_82425_().m_123342_()) + 1,
										(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(50)), ClipContext.Block.OUTLINE,
												ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_()));
								entity.m_6021_(_center.f_82479_, _center.f_82480_, _center.f_82481_);
								if (entity instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(_center.f_82479_, _center.f_82480_, _center.f_82481_, _serverPlayer.m_146908_(), _serverPlayer.m_146909_());
							}
						});
					} else {
						if ((entity) instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Not enough energy"), true);
					}
				}
				if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psyagin == 15) {
					// Flatt costs 1500, deducted before the projectile is built. Damage is
					// strength×output×2 with knockback 5 and pierce 30, and it flies at speed 10
					// rather than 7.
					if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicenergy >= 1500) {
						entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.psychicenergy = ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicenergy - 1500);
							capability.syncPlayerVariables(entity);
						});
						{
							Entity _shootFrom = entity;
							Level projectileLevel = _shootFrom.m_9236_();
							if (!projectileLevel.m_5776_()) {
								Projectile _entityToSpawn = new Object() {
									public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
										AbstractArrow entityToSpawn = new FlattEntity(MobpsychoModEntities.FLATT.get(), level);
										entityToSpawn.m_5602_(shooter);
										entityToSpawn.m_36781_(damage);
										entityToSpawn.m_36735_(knockback);
										entityToSpawn.m_20225_(true);
										entityToSpawn.m_36767_(piercing);
										return entityToSpawn;
									}
								}.getArrow(projectileLevel, entity,
										(float) ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
												* (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput * 2),
										5, (byte) 30);
								_entityToSpawn.m_6034_(_shootFrom.m_20185_(), (_shootFrom.m_20188_() - 0.1), _shootFrom.m_20189_());
								_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 10, 0);
								projectileLevel.m_7967_(_entityToSpawn);
							}
						}
					} else {
						if ((entity) instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Not enough energy"), true);
					}
				}
			}
		}
	}

	/**
	 * This variant takes no world or position and covers psyagin 1 to 7 only. It sends no
	 * not-enough-energy messages.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// psyagin selects which psychic ability is used
		if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MobpsychoModVariables.PlayerVariables())).psychic
				&& !(entity instanceof LivingEntity _livEnt
						&& _livEnt.m_21023_(MobpsychoModMobEffects.COOLDOWN.get()))) {
			if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MobpsychoModVariables.PlayerVariables())).psyagin == 1) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.PSYCHICPULL.get(), 999999, 1, false, false));
			}
			if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MobpsychoModVariables.PlayerVariables())).psyagin == 2) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.PSYCHICGRAB.get(), 999999, 1, false, false));
			}
			// Here Blast needs and spends 50, and its damage is strength×output×4 (10×3×4 = 120)
			// instead of /2.
			if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MobpsychoModVariables.PlayerVariables())).psyagin == 3
					&& (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MobpsychoModVariables.PlayerVariables())).psychicenergy >= 50) {
				{
					Entity _shootFrom = entity;
					Level projectileLevel = _shootFrom.m_9236_();
					if (!projectileLevel.m_5776_()) {
						Projectile _entityToSpawn = new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
								AbstractArrow entityToSpawn = new BlastEntity(MobpsychoModEntities.BLAST.get(), level);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								entityToSpawn.m_36767_(piercing);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, (float) ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
								* (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput * 4),
								(int) (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength, (byte) 15);
						_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
						_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 7, 0);
						projectileLevel.m_7967_(_entityToSpawn);
					}
				}
				{
					double _setval = (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MobpsychoModVariables.PlayerVariables())).psychicenergy - 50;
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.psychicenergy = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Push here deals strength×5 damage, with knockback attack×output truncated to int.
			// Pierce is attack×output capped at 127, without the ×5: attack 2 and output 3 give
			// knockback 6 and pierce 6.
			if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MobpsychoModVariables.PlayerVariables())).psyagin == 4
					&& (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MobpsychoModVariables.PlayerVariables())).psychicenergy >= 10) {
				{
					Entity _shootFrom = entity;
					Level projectileLevel = _shootFrom.m_9236_();
					if (!projectileLevel.m_5776_()) {
						Projectile _entityToSpawn = new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
								AbstractArrow entityToSpawn = new PushEntity(MobpsychoModEntities.PUSH.get(), level);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								entityToSpawn.m_36767_(piercing);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, (float) ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength * 5),
								(int) ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MobpsychoModVariables.PlayerVariables())).psychicattack
										* (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput),
								(byte) Math.min(Byte.MAX_VALUE, (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MobpsychoModVariables.PlayerVariables())).psychicattack
										* (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput));
						_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
						_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 7, 0);
						projectileLevel.m_7967_(_entityToSpawn);
					}
				}
				{
					double _setval = (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MobpsychoModVariables.PlayerVariables())).psychicenergy - 10;
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.psychicenergy = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MobpsychoModVariables.PlayerVariables())).psyagin == 5) {
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobpsychoModMobEffects.AURA.get())) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(MobpsychoModMobEffects.AURA.get());
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Aura off"), true);
				} else {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.AURA.get(), 999999, 1, false, false));
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Aura on"), true);
				}
			}
			if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MobpsychoModVariables.PlayerVariables())).psyagin == 6) {
				// The presence and shield thresholds match the other overload: output 90 for
				// presence and 10 for shield.
				if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput >= 90) {
					if (entity instanceof LivingEntity _livEnt
							&& _livEnt.m_21023_(MobpsychoModMobEffects.PSYCHICPRESENCES.get())) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobpsychoModMobEffects.PSYCHICPRESENCES.get());
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Psychic Presence off"), true);
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.PSYCHICPRESENCES.get(), 999999, 1, false, false));
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Psychic Presence on"), true);
					}
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("you try to expand your Psychic Presence but fail"), true);
				}
			}
			if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MobpsychoModVariables.PlayerVariables())).psyagin == 7) {
				if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput >= 10) {
					if (entity instanceof LivingEntity _livEnt2
							&& _livEnt2.m_21023_(MobpsychoModMobEffects.PSYCHICSHIELDD.get())) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobpsychoModMobEffects.PSYCHICSHIELDD.get());
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Psychic Shield off"), true);
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.PSYCHICSHIELDD.get(), 999999, 1, false, false));
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Psychic Shield on"), true);
					}
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("you try to raise a shield but fail"), true);
				}
			}
		}
	}
}
