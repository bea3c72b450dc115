/*
 * Gives a living entity without the COOLDOWN effect f_19609_ for 10 ticks at amplifier 1 on each
 * call, so repeated calls keep it renewed. For a non-player with no target from m_5448_ and no
 * GOODSPIRIT, it scans a box reaching 20 blocks horizontally and 4 vertically, nearest first. The
 * first live villager, wandering trader, or PSYCHICPOT holder without SPIRIT becomes a Mob's
 * target. A Mob whose current target fails m_6084_ has its target cleared. The one-argument
 * overload does only the f_19609_ step.
 */
package net.mcreator.mobpsycho.procedures;

import java.util.Comparator;

import net.mcreator.mobpsycho.init.MobpsychoModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.WanderingTrader;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SpiritOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobpsychoModMobEffects.COOLDOWN.get()) : false))) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 10, 1, false, false));
		}
		if (!(entity instanceof Player)) {
			// Entities that are not Mobs also yield null here and enter the search, but the
			// m_6710_ call inside requires a Mob, so for them the search changes nothing.
			if ((entity instanceof Mob _entity ? _entity.m_5448_() : null) == null) {
				// Entities with GOODSPIRIT skip the search entirely and gain no target from this
				// code.
				if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobpsychoModMobEffects.GOODSPIRIT.get()) : false))) {
					for (Entity entityiterator : world
							.m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82377_(20, 4, 20), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z))))
							.toList()) {
						if (!(entityiterator == entity)) {
							// Because && binds tighter than ||, the SPIRIT exclusion applies only
							// to the PSYCHICPOT case. Villagers and wandering traders qualify even
							// when they have SPIRIT.
							if (((entityiterator instanceof Villager)) || (entityiterator instanceof WanderingTrader)
									|| (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobpsychoModMobEffects.PSYCHICPOT.get()) : false)
											&& !((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobpsychoModMobEffects.SPIRIT.get()) : false))) {
								if (entityiterator.m_6084_()) {
									if (entity instanceof Mob _entity && entityiterator instanceof LivingEntity _ent)
										_entity.m_6710_(_ent);
									// The break runs after the first live match, so with the list
									// sorted nearest first, the closest qualifying entity is the
									// one chosen.
									break;
								}
							}
						}
					}
				}
			} else {
				// In this branch the target is known to be non-null, so m_6084_ is called on it
				// directly.
				if (!((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_6084_())) {
					if (entity instanceof Mob _entity) {
						try {
							// The target is cleared with null. Any exception is printed and the
							// tick carries on.
							_entity.m_6710_(null);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
	}

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!(entity instanceof LivingEntity && ((LivingEntity) entity).m_21023_(MobpsychoModMobEffects.COOLDOWN.get()))) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 10, 1, false, false));
		}
	}
}
