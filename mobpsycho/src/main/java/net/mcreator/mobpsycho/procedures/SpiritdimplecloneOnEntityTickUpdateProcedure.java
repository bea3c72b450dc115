/*
 * Runs every tick for a clone entity and does three things. It counts up a persistent "despawn"
 * tally and removes the entity once the tally reaches 300, unless the entity has SPIRIT. It checks
 * every other entity within 15 blocks, and any one with PSYCHICPOT or the psychic player flag
 * gives the clone COOLDOWN and strips a vanilla effect. Finally, it keeps AURA on the clone when
 * AURA_2 is absent.
 */
package net.mcreator.mobpsycho.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.mobpsycho.init.MobpsychoModMobEffects;
import net.mcreator.mobpsycho.network.MobpsychoModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SpiritdimplecloneOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Despawn after 300 ticks unless the clone carries the spirit effect
		if (entity.getPersistentData().m_128459_("despawn") >= 300) {
			// The counter stops rising at 300, so a clone holding SPIRIT is rechecked every tick
			// and goes as soon as SPIRIT ends; removal happens only when the level is not client
			// side.
			if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobpsychoModMobEffects.SPIRIT.get()) : false)) && !entity.m_9236_().m_5776_())
				entity.m_146870_();
		} else {
			// A missing key reads as 0, so the first tick stores 1; after ticks that store 1
			// through 300, the next tick takes the removal branch.
			entity.getPersistentData().m_128347_("despawn", (entity.getPersistentData().m_128459_("despawn") + 1));
		}
		{
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// The box is the clone's position grown by 15 on each side, a 30-block cube;
			// nearest-first order changes nothing, since every match applies the same effects.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Entities without the capability get a fresh PlayerVariables from orElse, so the
				// psychic check reads its default instead of failing.
				if (!(entity == entityiterator)) {
					// Psychics nearby reveal the clone
					if (entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobpsychoModMobEffects.PSYCHICPOT.get())
							|| (entityiterator.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychic) {
						// COOLDOWN lasts 10 ticks at amplifier 2, so it keeps being renewed only
						// while a psychic stays in range; several psychics just reapply it.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.COOLDOWN.get(), 10, 2, false, false));
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19609_);
					}
				}
			}
		}
		if (!(entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21023_(MobpsychoModMobEffects.AURA.get()) : false)) {
			if ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21023_(MobpsychoModMobEffects.AURA_2.get()) : false)) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobpsychoModMobEffects.AURA.get());
			} else {
				// With neither aura present, AURA is added for 999999 ticks at amplifier 0, with
				// the ambient and visible flags both false.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.AURA.get(), 999999, 0, false, false));
			}
		}
	}
}
