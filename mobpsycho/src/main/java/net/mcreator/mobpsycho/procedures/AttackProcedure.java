/*
 * Handles attacks on living entities. When the attacker carries the AURA effect, it schedules
 * extra psychic damage, an amethyst sound, particles and a push along the attacker's look
 * direction. The Forge handler passes the attacked entity, its level and position, and the direct
 * and causing entities into the private execute. That method picks one of eight damage formulas.
 * The attacker side is either a Player, using capability strength times output, or a PSYCHICPOT
 * holder, using its persistent "psychicstrength". The target side is an AURA Player, a PSYCHICPOT
 * or SPIRIT holder under AURA, or any target without AURA. All psychic effects run inside
 * MobpsychoMod.queueServerWork callbacks, so positions and stored values are read when the
 * callback runs. The same call then has the nearest ShigeoKageyamaEntity target whoever attacked a
 * ReigenaratakaEntity, and sometimes calls m_21011_ for a target whose m_21206_ stack is
 * BRAWLERFIST.
 */
package net.mcreator.mobpsycho.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.mobpsycho.MobpsychoMod;
import net.mcreator.mobpsycho.entity.ReigenaratakaEntity;
import net.mcreator.mobpsycho.entity.ShigeoKageyamaEntity;
import net.mcreator.mobpsycho.init.MobpsychoModItems;
import net.mcreator.mobpsycho.init.MobpsychoModMobEffects;
import net.mcreator.mobpsycho.network.MobpsychoModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class AttackProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		// The attacked entity is needed both for the level and for the coordinates, so nothing is
		// forwarded without it.
		if (event != null && event.getEntity() != null) {
			// The position is taken at attack time. It is used only by the ShigeoKageyamaEntity
			// search and the player message near the end; the queued effects read entity
			// coordinates again when they run. The first source entity is passed as the direct
			// (immediate) one, the second as the causing one.
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(), event.getSource().m_7640_(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point for code that has no event object; it passes null and runs exactly the same
	 * logic as the event handler.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, immediatesourceentity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		// All three entities are required. An attack with no direct or causing entity returns
		// here, which skips the Reigenarataka and BRAWLERFIST blocks further down as well, not
		// just the psychic damage.
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		// The psychic branch needs the causing entity to have AURA but not NOATTACK, the direct
		// entity to be a LivingEntity, and the target not to have GRAB_2. Attacks delivered
		// through a non-living direct entity therefore get no psychic bonus.
		if (sourceentity instanceof LivingEntity _le1 && _le1.m_21023_(MobpsychoModMobEffects.AURA.get())
				&& !(sourceentity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(MobpsychoModMobEffects.NOATTACK.get()))
				&& immediatesourceentity instanceof LivingEntity && !(entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21023_(MobpsychoModMobEffects.GRAB_2.get()))) {
			// For a Player attacker, its power is psychicstrength multiplied by psychicoutput from
			// the player-variables capability. If the capability is absent, a fresh
			// PlayerVariables supplies the defaults, and the same fallback applies to the target's
			// values below.
			if (sourceentity instanceof Player) {
				// Target branches are tried in order: AURA Player, then PSYCHICPOT, then SPIRIT.
				// An AURA target that is not a Player and has neither of the other two effects
				// gets nothing from this branch.
				if (entity instanceof LivingEntity _le11 && _le11.m_21023_(MobpsychoModMobEffects.AURA.get())) {
					if (entity instanceof Player) {
						// The work is queued with delay 1, so none of the damage, sound, particles
						// or push happens inside the attack event itself.
						MobpsychoMod.queueServerWork(1, () -> {
							// Damage is attacker power minus half the target's power, since the
							// division binds before the subtraction. For example, attacker 10×2=20
							// and target 8×1=8 gives 20−4=16. With a stronger defender the amount
							// can be zero or negative, for example 4−5=−1.
							entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)),
									(float) ((sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
											* (sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput
											- (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
													* (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput / 2));
							// The m_5776_ check chooses between the two sound calls. Both play
							// block.amethyst_cluster.break at the target's position with volume 1
							// and pitch 1.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.break"))), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.break"))), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							// Particles are only sent through a ServerLevel, passing the target's
							// position and the numbers 5, 3, 3, 3, 0.
							if (world instanceof ServerLevel _level) {
								_level.m_8767_(ParticleTypes.f_123808_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 5, 3, 3, 3, 0);
							}
							// The push ratio R is attacker power divided by defender power, and no
							// push happens when R is below 0.9. The attribute lookup for
							// Attributes.f_22281_ must also return non-null, even though R here
							// uses only capability values. If the defender product is 0, R is
							// infinite; if both products are 0, R is NaN and every comparison
							// fails, so no push.
							if (entity instanceof LivingEntity && (entity instanceof LivingEntity _livEnt19 ? _livEnt19.m_21051_(Attributes.f_22281_) : null) != null && (sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength * (sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput
									/ ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
											* (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput) >= 0.9) {
								// Within 0.9 to 5 inclusive, the push scales with R. With attacker
								// 20 and defender 8, R = 2.5.
								if ((sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
										* (sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput
										/ ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
												* (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput) <= 5) {
									// Each component of the attacker's m_20154_ vector is
									// multiplied by R and the result is passed to m_20256_. A look
									// vector of (0, 0, 1) with R = 2.5 gives (0, 0, 2.5).
									entity.m_20256_(new Vec3((sourceentity.m_20154_().f_82479_ * ((sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
											* (sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput
											/ ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
													* (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput))),
											(sourceentity.m_20154_().f_82480_ * ((sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
													* (sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput
													/ ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
															* (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput))),
											(sourceentity.m_20154_().f_82481_ * ((sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
													* (sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput
													/ ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
															* (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput)))));
								} else {
									// When R is above 5, including an infinite R from a zero
									// defender, the multiplier is capped at 5, so a push is never
									// larger than five times the look vector.
									entity.m_20256_(new Vec3((sourceentity.m_20154_().f_82479_ * 5), (sourceentity.m_20154_().f_82480_ * 5), (sourceentity.m_20154_().f_82481_ * 5)));
								}
							}
						});
					} else if (entity instanceof LivingEntity _le45 && _le45.m_21023_(MobpsychoModMobEffects.PSYCHICPOT.get())) {
						MobpsychoMod.queueServerWork(1, () -> {
							// Damage is attacker power minus half the stored strength. For
							// example, power 20 against a stored value of 10 gives 20−5=15.
							entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)),
									(float) ((sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
											* (sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput - entity.getPersistentData().m_128459_("psychicstrength") / 2));
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.break"))), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.break"))), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							if (world instanceof ServerLevel _level) {
								_level.m_8767_(ParticleTypes.f_123808_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 5, 3, 3, 3, 0);
							}
							// R divides attacker power by the stored strength. With 20 and 10, R =
							// 2, which passes the 0.9 floor.
							if (entity instanceof LivingEntity && (entity instanceof LivingEntity _livEnt19 ? _livEnt19.m_21051_(Attributes.f_22281_) : null) != null
									&& (sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
											* (sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput
											/ entity.getPersistentData().m_128459_("psychicstrength") >= 0.9) {
								// R = 2 lies within the cap, so the look vector is scaled by 2. A
								// stored strength of 0 makes R infinite and leads to the capped
								// branch.
								if ((sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
										* (sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput
										/ entity.getPersistentData().m_128459_("psychicstrength") <= 5) {
									entity.m_20256_(new Vec3((sourceentity.m_20154_().f_82479_ * ((sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
											* (sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput
											/ entity.getPersistentData().m_128459_("psychicstrength"))),
											(sourceentity.m_20154_().f_82480_ * ((sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
													* (sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput
													/ entity.getPersistentData().m_128459_("psychicstrength"))),
											(sourceentity.m_20154_().f_82481_ * ((sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
													* (sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput
													/ entity.getPersistentData().m_128459_("psychicstrength")))));
								} else {
									// This is the same 5× cap as for player targets.
									entity.m_20256_(new Vec3((sourceentity.m_20154_().f_82479_ * 5), (sourceentity.m_20154_().f_82480_ * 5), (sourceentity.m_20154_().f_82481_ * 5)));
								}
							}
						});
					} else if (entity instanceof LivingEntity _le107 && _le107.m_21023_(MobpsychoModMobEffects.SPIRIT.get())) {
						MobpsychoMod.queueServerWork(1, () -> {
							// For example, power 20 against a stored value of 12 gives 20−8=12
							// damage.
							entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)),
									(float) ((sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
											* (sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput
											- entity.getPersistentData().m_128459_("psychicstrength") / 1.5));
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.break"))), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.break"))), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							if (world instanceof ServerLevel _level) {
								_level.m_8767_(ParticleTypes.f_123808_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 5, 3, 3, 3, 0);
							}
							// The push ratio ignores the 1.5 divisor. With 20 and 12, R ≈ 1.67, so
							// the look vector is scaled by about 1.67.
							if (entity instanceof LivingEntity && (entity instanceof LivingEntity _livEnt19 ? _livEnt19.m_21051_(Attributes.f_22281_) : null) != null
									&& (sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
											* (sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput
											/ entity.getPersistentData().m_128459_("psychicstrength") >= 0.9) {
								if ((sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
										* (sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput
										/ entity.getPersistentData().m_128459_("psychicstrength") <= 5) {
									entity.m_20256_(new Vec3((sourceentity.m_20154_().f_82479_ * ((sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
											* (sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput
											/ entity.getPersistentData().m_128459_("psychicstrength"))),
											(sourceentity.m_20154_().f_82480_ * ((sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
													* (sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput
													/ entity.getPersistentData().m_128459_("psychicstrength"))),
											(sourceentity.m_20154_().f_82481_ * ((sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
													* (sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput
													/ entity.getPersistentData().m_128459_("psychicstrength")))));
								} else {
									entity.m_20256_(new Vec3((sourceentity.m_20154_().f_82479_ * 5), (sourceentity.m_20154_().f_82480_ * 5), (sourceentity.m_20154_().f_82481_ * 5)));
								}
							}
						});
					}
				} else {
					// This is queued with delay 1 like the other branches, so the damage lands
					// after the attack event finishes.
					MobpsychoMod.queueServerWork(1, () -> {
						entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)),
								(float) ((sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
										* (sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput));
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.break"))), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.break"))), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						if (world instanceof ServerLevel _level) {
							_level.m_8767_(ParticleTypes.f_123808_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 5, 3, 3, 3, 0);
						}
						// For a target without AURA, the defender side of R is the m_22135_ value
						// of its Attributes.f_22281_ attribute. The null check runs first, so the
						// division is only reached for entities that have that attribute.
						if (entity instanceof LivingEntity && (entity instanceof LivingEntity _livEnt19 ? _livEnt19.m_21051_(Attributes.f_22281_) : null) != null && (sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength * (sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput
								/ (entity instanceof LivingEntity _livEnt19 ? _livEnt19.m_21051_(Attributes.f_22281_) : null).m_22135_() >= 0.9) {
							// With power 20 and an attribute value of 4, R = 5. The bound is
							// inclusive, so R = 5 still takes the scaled branch and gives the same
							// size as the cap.
							if ((sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
									* (sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput
									/ (entity instanceof LivingEntity _livEnt19 ? _livEnt19.m_21051_(Attributes.f_22281_) : null).m_22135_() <= 5) {
								// The attribute instance is looked up again for every component.
								// It is the same value unless it changes between these calls.
								entity.m_20256_(new Vec3((sourceentity.m_20154_().f_82479_ * ((sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
										* (sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput
										/ (entity instanceof LivingEntity _livEnt19 ? _livEnt19.m_21051_(Attributes.f_22281_) : null).m_22135_())),
										(sourceentity.m_20154_().f_82480_ * ((sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
												* (sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput
												/ (entity instanceof LivingEntity _livEnt19 ? _livEnt19.m_21051_(Attributes.f_22281_) : null).m_22135_())),
										(sourceentity.m_20154_().f_82481_ * ((sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
												* (sourceentity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput
												/ (entity instanceof LivingEntity _livEnt19 ? _livEnt19.m_21051_(Attributes.f_22281_) : null).m_22135_()))));
							} else {
								// This branch is reached when R exceeds 5, for example power 30
								// against an attribute value of 4, which gives R = 7.5.
								entity.m_20256_(new Vec3((sourceentity.m_20154_().f_82479_ * 5), (sourceentity.m_20154_().f_82480_ * 5), (sourceentity.m_20154_().f_82481_ * 5)));
							}
						}
					});
				}
			} else if (sourceentity instanceof LivingEntity _le145 && _le145.m_21023_(MobpsychoModMobEffects.PSYCHICPOT.get())) {
				if (entity instanceof LivingEntity _le147 && _le147.m_21023_(MobpsychoModMobEffects.AURA.get())) {
					if (entity instanceof Player) {
						MobpsychoMod.queueServerWork(1, () -> {
							// Damage is the stored attacker strength minus half the AURA player's
							// capability power. For example, a stored 30 against 10×1 gives
							// 30−5=25.
							entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)),
									(float) (sourceentity.getPersistentData().m_128459_("psychicstrength") - (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
											* (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput / 2));
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.break"))), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.break"))), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							if (world instanceof ServerLevel _level) {
								_level.m_8767_(ParticleTypes.f_123808_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 5, 3, 3, 3, 0);
							}
							// R = stored attacker strength / (target psychicstrength ×
							// psychicoutput). With 30 and 10, R = 3.
							if (entity instanceof LivingEntity && (entity instanceof LivingEntity _livEnt19 ? _livEnt19.m_21051_(Attributes.f_22281_) : null) != null
									&& sourceentity.getPersistentData().m_128459_("psychicstrength")
											/ ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
													* (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput) >= 0.9) {
								if (sourceentity.getPersistentData().m_128459_("psychicstrength")
										/ ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
												* (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput) <= 5) {
									// The push uses the same look-vector scaling as the Player
									// branch, but with the stored attacker strength as the
									// numerator.
									entity.m_20256_(new Vec3((sourceentity.m_20154_().f_82479_ * (sourceentity.getPersistentData().m_128459_("psychicstrength")
											/ ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
													* (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput))),
											(sourceentity.m_20154_().f_82480_ * (sourceentity.getPersistentData().m_128459_("psychicstrength")
													/ ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
															* (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput))),
											(sourceentity.m_20154_().f_82481_ * (sourceentity.getPersistentData().m_128459_("psychicstrength")
													/ ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
															* (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput)))));
									// Inside the scaled-push range, the non-Player attacker also
									// explodes and follows the target when a 1-to-100 draw from
									// Mth is 5 or less.
									if (!(sourceentity instanceof Player) && Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 5) {
										// The explosion only happens on the non-client side. It is
										// centred on the attacker, uses 4 with
										// ExplosionInteraction.MOB, and passes null as the source
										// entity.
										if (world instanceof Level _level && !_level.m_5776_())
											_level.m_254849_(null, sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(), 4, Level.ExplosionInteraction.MOB);
										// The move is nested as a delay of 9 followed by a delay
										// of 1. The target's coordinates are read only when the
										// inner task runs, so the attacker goes to where the
										// target is then, not where it was hit.
										MobpsychoMod.queueServerWork(9, () -> {
											MobpsychoMod.queueServerWork(1, () -> {
												Entity _MovedEntity = sourceentity;
												// m_6021_ places the attacker at the target's
												// current x, y, z.
												_MovedEntity.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
												// For a ServerPlayer, the new position is also sent
												// through f_8906_ together with its current
												// m_146908_ and m_146909_ values.
												if (_MovedEntity instanceof ServerPlayer _serverPlayer)
													_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _MovedEntity.m_146908_(), _MovedEntity.m_146909_());
											});
										});
									}
								} else {
									// With R above 5, the push is capped at 5×. The
									// explode-and-follow chance rises to 25 in 100.
									entity.m_20256_(new Vec3((sourceentity.m_20154_().f_82479_ * 5), (sourceentity.m_20154_().f_82480_ * 5), (sourceentity.m_20154_().f_82481_ * 5)));
									if (!(sourceentity instanceof Player) && Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 25) {
										if (world instanceof Level _level && !_level.m_5776_())
											_level.m_254849_(null, sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(), 4, Level.ExplosionInteraction.MOB);
										MobpsychoMod.queueServerWork(9, () -> {
											MobpsychoMod.queueServerWork(1, () -> {
												Entity _MovedEntity = sourceentity;
												_MovedEntity.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
												if (_MovedEntity instanceof ServerPlayer _serverPlayer)
													_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _MovedEntity.m_146908_(), _MovedEntity.m_146909_());
											});
										});
									}
								}
							}
						});
					} else if (entity instanceof LivingEntity _le189 && _le189.m_21023_(MobpsychoModMobEffects.PSYCHICPOT.get())) {
						// For a PSYCHICPOT attacker against a PSYCHICPOT target, both sides use
						// stored strengths. For example, 30 and 10 give 30−5=25 damage and R = 3.
						MobpsychoMod.queueServerWork(1, () -> {
							entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), (float) (sourceentity.getPersistentData().m_128459_("psychicstrength")
									- entity.getPersistentData().m_128459_("psychicstrength") / 2));
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.break"))), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.break"))), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							if (world instanceof ServerLevel _level) {
								_level.m_8767_(ParticleTypes.f_123808_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 5, 3, 3, 3, 0);
							}
							// R divides the two stored values. A target with a stored 0 gives an
							// infinite R and lands in the capped 25-in-100 branch.
							if (entity instanceof LivingEntity && (entity instanceof LivingEntity _livEnt19 ? _livEnt19.m_21051_(Attributes.f_22281_) : null) != null
									&& sourceentity.getPersistentData().m_128459_("psychicstrength") / entity.getPersistentData().m_128459_("psychicstrength") >= 0.9) {
								if (sourceentity.getPersistentData().m_128459_("psychicstrength") / entity.getPersistentData().m_128459_("psychicstrength") <= 5) {
									entity.m_20256_(new Vec3((sourceentity.m_20154_().f_82479_ * (sourceentity.getPersistentData().m_128459_("psychicstrength") / entity.getPersistentData().m_128459_("psychicstrength"))),
											(sourceentity.m_20154_().f_82480_ * (sourceentity.getPersistentData().m_128459_("psychicstrength") / entity.getPersistentData().m_128459_("psychicstrength"))),
											(sourceentity.m_20154_().f_82481_ * (sourceentity.getPersistentData().m_128459_("psychicstrength") / entity.getPersistentData().m_128459_("psychicstrength")))));
									// At 5 in 100 the attacker explodes and follows. Both effects
									// share the single draw, so they occur together or not at all.
									if (!(sourceentity instanceof Player) && Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 5) {
										if (world instanceof Level _level && !_level.m_5776_())
											_level.m_254849_(null, sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(), 4, Level.ExplosionInteraction.MOB);
										MobpsychoMod.queueServerWork(9, () -> {
											MobpsychoMod.queueServerWork(1, () -> {
												Entity _MovedEntity = sourceentity;
												_MovedEntity.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
												if (_MovedEntity instanceof ServerPlayer _serverPlayer)
													_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _MovedEntity.m_146908_(), _MovedEntity.m_146909_());
											});
										});
									}
								} else {
									// Capped push for a stored-strength ratio above 5, for example
									// 60 against 10, which gives R = 6.
									entity.m_20256_(new Vec3((sourceentity.m_20154_().f_82479_ * 5), (sourceentity.m_20154_().f_82480_ * 5), (sourceentity.m_20154_().f_82481_ * 5)));
									if (!(sourceentity instanceof Player) && Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 25) {
										if (world instanceof Level _level && !_level.m_5776_())
											_level.m_254849_(null, sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(), 4, Level.ExplosionInteraction.MOB);
										MobpsychoMod.queueServerWork(9, () -> {
											MobpsychoMod.queueServerWork(1, () -> {
												Entity _MovedEntity = sourceentity;
												_MovedEntity.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
												if (_MovedEntity instanceof ServerPlayer _serverPlayer)
													_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _MovedEntity.m_146908_(), _MovedEntity.m_146909_());
											});
										});
									}
								}
							}
						});
					} else if (entity instanceof LivingEntity _le231 && _le231.m_21023_(MobpsychoModMobEffects.SPIRIT.get())) {
						// SPIRIT target against a stored-strength attacker: damage is the attacker
						// value minus the target value divided by 1.5. For example, 30 and 15 give
						// 30−10=20, and R = 2.
						MobpsychoMod.queueServerWork(1, () -> {
							entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)),
									(float) (sourceentity.getPersistentData().m_128459_("psychicstrength") - entity.getPersistentData().m_128459_("psychicstrength") / 1.5));
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.break"))), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.break"))), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							if (world instanceof ServerLevel _level) {
								_level.m_8767_(ParticleTypes.f_123808_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 5, 3, 3, 3, 0);
							}
							// As with the Player-attacker SPIRIT case, R uses the raw stored
							// values without the 1.5 divisor.
							if (entity instanceof LivingEntity && (entity instanceof LivingEntity _livEnt19 ? _livEnt19.m_21051_(Attributes.f_22281_) : null) != null
									&& sourceentity.getPersistentData().m_128459_("psychicstrength") / entity.getPersistentData().m_128459_("psychicstrength") >= 0.9) {
								if (sourceentity.getPersistentData().m_128459_("psychicstrength") / entity.getPersistentData().m_128459_("psychicstrength") <= 5) {
									entity.m_20256_(new Vec3((sourceentity.m_20154_().f_82479_ * (sourceentity.getPersistentData().m_128459_("psychicstrength") / entity.getPersistentData().m_128459_("psychicstrength"))),
											(sourceentity.m_20154_().f_82480_ * (sourceentity.getPersistentData().m_128459_("psychicstrength") / entity.getPersistentData().m_128459_("psychicstrength"))),
											(sourceentity.m_20154_().f_82481_ * (sourceentity.getPersistentData().m_128459_("psychicstrength") / entity.getPersistentData().m_128459_("psychicstrength")))));
									// This is the 5-in-100 explode-and-follow roll for the
									// scaled-push range.
									if (!(sourceentity instanceof Player) && Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 5) {
										if (world instanceof Level _level && !_level.m_5776_())
											_level.m_254849_(null, sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(), 4, Level.ExplosionInteraction.MOB);
										MobpsychoMod.queueServerWork(9, () -> {
											MobpsychoMod.queueServerWork(1, () -> {
												Entity _MovedEntity = sourceentity;
												_MovedEntity.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
												if (_MovedEntity instanceof ServerPlayer _serverPlayer)
													_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _MovedEntity.m_146908_(), _MovedEntity.m_146909_());
											});
										});
									}
								} else {
									// This is the 25-in-100 roll paired with the capped 5× push.
									entity.m_20256_(new Vec3((sourceentity.m_20154_().f_82479_ * 5), (sourceentity.m_20154_().f_82480_ * 5), (sourceentity.m_20154_().f_82481_ * 5)));
									if (!(sourceentity instanceof Player) && Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 25) {
										if (world instanceof Level _level && !_level.m_5776_())
											_level.m_254849_(null, sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(), 4, Level.ExplosionInteraction.MOB);
										MobpsychoMod.queueServerWork(9, () -> {
											MobpsychoMod.queueServerWork(1, () -> {
												Entity _MovedEntity = sourceentity;
												_MovedEntity.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
												if (_MovedEntity instanceof ServerPlayer _serverPlayer)
													_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _MovedEntity.m_146908_(), _MovedEntity.m_146909_());
											});
										});
									}
								}
							}
						});
					}
				} else {
					// A target without AURA takes the attacker's full stored "psychicstrength" as
					// damage.
					MobpsychoMod.queueServerWork(1, () -> {
						entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), (float) sourceentity.getPersistentData().m_128459_("psychicstrength"));
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.break"))), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.break"))), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						if (world instanceof ServerLevel _level) {
							_level.m_8767_(ParticleTypes.f_123808_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 5, 3, 3, 3, 0);
						}
						// R compares the stored attacker strength with the target's m_22135_ value
						// for Attributes.f_22281_. For example, 12 against 2 gives R = 6, which
						// leads to the capped branch.
						if (entity instanceof LivingEntity
								&& (entity instanceof LivingEntity _livEnt19 ? _livEnt19.m_21051_(Attributes.f_22281_) : null) != null
								&& sourceentity.getPersistentData().m_128459_("psychicstrength") / (entity instanceof LivingEntity _livEnt19 ? _livEnt19.m_21051_(Attributes.f_22281_) : null).m_22135_() >= 0.9) {
							// With 12 against 4, R = 3. The look vector is scaled by 3 and the
							// 5-in-100 roll applies.
							if (sourceentity.getPersistentData().m_128459_("psychicstrength") / (entity instanceof LivingEntity _livEnt19 ? _livEnt19.m_21051_(Attributes.f_22281_) : null).m_22135_() <= 5) {
								entity.m_20256_(new Vec3((sourceentity.m_20154_().f_82479_ * (sourceentity.getPersistentData().m_128459_("psychicstrength") / (entity instanceof LivingEntity _livEnt19 ? _livEnt19.m_21051_(Attributes.f_22281_) : null).m_22135_())),
										(sourceentity.m_20154_().f_82480_ * (sourceentity.getPersistentData().m_128459_("psychicstrength") / (entity instanceof LivingEntity _livEnt19 ? _livEnt19.m_21051_(Attributes.f_22281_) : null).m_22135_())),
										(sourceentity.m_20154_().f_82481_ * (sourceentity.getPersistentData().m_128459_("psychicstrength") / (entity instanceof LivingEntity _livEnt19 ? _livEnt19.m_21051_(Attributes.f_22281_) : null).m_22135_()))));
								// Only the push is conditional on R. This roll happens only after
								// a push in the 0.9 to 5 range.
								if (!(sourceentity instanceof Player) && Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 5) {
									if (world instanceof Level _level && !_level.m_5776_())
										_level.m_254849_(null, sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(), 4, Level.ExplosionInteraction.MOB);
									MobpsychoMod.queueServerWork(9, () -> {
										MobpsychoMod.queueServerWork(1, () -> {
											Entity _MovedEntity = sourceentity;
											_MovedEntity.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
											if (_MovedEntity instanceof ServerPlayer _serverPlayer)
												_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _MovedEntity.m_146908_(), _MovedEntity.m_146909_());
										});
									});
								}
							} else {
								// This path is taken for R above 5; the 25-in-100 roll below
								// applies only after this push.
								entity.m_20256_(new Vec3((sourceentity.m_20154_().f_82479_ * 5), (sourceentity.m_20154_().f_82480_ * 5), (sourceentity.m_20154_().f_82481_ * 5)));
								if (!(sourceentity instanceof Player) && Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 25) {
									if (world instanceof Level _level && !_level.m_5776_())
										_level.m_254849_(null, sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(), 4, Level.ExplosionInteraction.MOB);
									MobpsychoMod.queueServerWork(9, () -> {
										MobpsychoMod.queueServerWork(1, () -> {
											Entity _MovedEntity = sourceentity;
											_MovedEntity.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
											if (_MovedEntity instanceof ServerPlayer _serverPlayer)
												_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _MovedEntity.m_146908_(), _MovedEntity.m_146909_());
										});
									});
								}
							}
						}
					});
				}
			}
		}
		// This block runs for every attack that passed the null checks, regardless of the psychic
		// branch. It looks for ShigeoKageyamaEntity instances in a box of 20, 20, 20 around the
		// attack position and takes the nearest by m_20275_. It continues when that nearest
		// entity's m_5448_ is null. A nearest entity that is not a Mob also gives null and passes.
		if (entity instanceof ReigenaratakaEntity
				&& !(world.m_6443_(ShigeoKageyamaEntity.class, AABB.m_165882_(new Vec3(x, y, z), 20, 20, 20), e -> true).isEmpty()) && ((Entity) world.m_6443_(ShigeoKageyamaEntity.class, AABB.m_165882_(new Vec3(x, y, z), 20, 20, 20), e -> true).stream()
						.sorted(new Object() {
							// An anonymous object only exists to build a comparator ordering
							// entities by m_20275_ to the given point.
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf(x, y, z)).findFirst().orElse(null) instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == null) {
			// The search and sort are repeated, which again yields the nearest entity. If it is a
			// Mob and the causing entity is living, m_6710_ is called with the attacker, not the
			// direct entity.
			if (((Entity) world.m_6443_(ShigeoKageyamaEntity.class, AABB.m_165882_(new Vec3(x, y, z), 20, 20, 20), e -> true).stream().sorted(new Object() {
				Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
					return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
				}
			}.compareDistOf(x, y, z)).findFirst().orElse(null)) instanceof Mob _mobEnt && sourceentity instanceof LivingEntity _ent)
				_mobEnt.m_6710_(_ent);
			{
				// The message search uses a box of zero size at the attack position, grown by
				// m_82400_ with 10.
				Vec3 _center = new Vec3(x, y, z);
				// The list is sorted by m_20238_ from the centre, which only sets the order in
				// which players are messaged.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Each player found, checked on its own level's m_5776_, gets the fixed
					// message once per qualifying attack.
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("(Reigenarataka) You got this mob!"), false);
				}
			}
		}
		// A non-living target falls back to ItemStack.f_41583_ for the item check. A draw of 48 or
		// less from 1 to 100 is needed.
		if ((entity instanceof LivingEntity _livEnt439 ? _livEnt439.m_21206_() : ItemStack.f_41583_).m_41720_() == MobpsychoModItems.BRAWLERFIST.get() && Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 48) {
			// The instanceof check here binds the target for the m_21011_ call with OFF_HAND and
			// true.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.OFF_HAND, true);
		}
	}
}
