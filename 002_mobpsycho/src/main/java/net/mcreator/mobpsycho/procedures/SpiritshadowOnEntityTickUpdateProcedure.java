package net.mcreator.mobpsycho.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.mobpsycho.entity.SpiritshadowEntity;
import net.mcreator.mobpsycho.init.MobpsychoModMobEffects;
import net.mcreator.mobpsycho.network.MobpsychoModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SpiritshadowOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream()
				.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			if (!(entity == entityiterator)) {
				// Psychics nearby put the shadow on cooldown and reveal it
				if (entityiterator instanceof LivingEntity _livEnt45 && _livEnt45.m_21023_(MobpsychoModMobEffects.PSYCHICPOT.get())
						|| (entityiterator.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychic == true) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.COOLDOWN.get(), (int) 10, 2, false, false));
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19609_);
				}
				if (entityiterator instanceof LivingEntity _livEnt125 && _livEnt125.m_21023_(MobpsychoModMobEffects.AURA.get())) {
					if (entityiterator instanceof Player) {
						// Drain the player's energy when the shadow is at least as strong as their output
						if ((((entity instanceof LivingEntity _livEnt140 && _livEnt140.m_21023_(MobpsychoModMobEffects.N.get())) ? (entity instanceof LivingEntity _entGetEff146 ? _entGetEff146.m_21124_(MobpsychoModMobEffects.N.get()).m_19564_() : 0) : 0) >= (entityiterator
								.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
										* (entityiterator.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput)) {
							{
								double _setval = (entityiterator.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicenergy - 1.1;
								entityiterator.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.psychicenergy = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
						}
					} else {
						if (!(entityiterator instanceof SpiritshadowEntity)) {
							if ((((entity instanceof LivingEntity _livEnt183 && _livEnt183.m_21023_(MobpsychoModMobEffects.N.get())) ? (entity instanceof LivingEntity _entGetEff189 ? _entGetEff189.m_21124_(MobpsychoModMobEffects.N.get()).m_19564_() : 0) : 0) >= ((entityiterator instanceof LivingEntity _livEnt194
									&& _livEnt194.m_21023_(MobpsychoModMobEffects.N.get())) ? (entityiterator instanceof LivingEntity _entGetEff200 ? _entGetEff200.m_21124_(MobpsychoModMobEffects.N.get()).m_19564_() : 0) : 0))) {
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.AURA_2.get(), (int) 50, 2, false, false));
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21195_(MobpsychoModMobEffects.AURA.get());
							}
						}
					}
				} else {
					if (entity instanceof LivingEntity _livEnt233 && _livEnt233.m_21023_(MobpsychoModMobEffects.GRAB_2.get())) {

					} else {
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, (int) 10, 2, false, false));
					}
				}
			}
		}
		if ((entity instanceof Mob _mobent11 ? _mobent11.m_5448_() : null) != null) {
			if (!(entity instanceof LivingEntity _livEnt258 && _livEnt258.m_21023_(MobpsychoModMobEffects.AURA.get()))) {
				if ((entity instanceof LivingEntity _livEnt261 && _livEnt261.m_21023_(MobpsychoModMobEffects.AURA_2.get()))) {
					{
						Entity _ent = entity;
						if (_ent instanceof LivingEntity _entity)
							_entity.m_21195_(MobpsychoModMobEffects.AURA.get());
					}
				} else {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.AURA.get(), (int) 999999, (int) 0, false, false));
				}
			}
			{
				double _setval = entity.getPersistentData().m_128459_("IA") + 1;
				entity.getPersistentData().m_128347_("IA", _setval);
			}
			if (entity.getPersistentData().m_128459_("IA") == 20) {
				if (Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 40) {
					if (!(entity instanceof LivingEntity _livEnt291 && _livEnt291.m_21023_(MobpsychoModMobEffects.B.get()))) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.B.get(), (int) 100, (int) 1, false, false));
					}
				}
			}
			if (entity.getPersistentData().m_128459_("IA") == 100) {
				if (Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 25) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_254849_(null, (entity instanceof Mob ? ((Mob) entity).m_5448_() : null).m_20185_(), (entity instanceof Mob ? ((Mob) entity).m_5448_() : null).m_20186_(),
									(entity instanceof Mob ? ((Mob) entity).m_5448_() : null).m_20189_(), (float) 4, Level.ExplosionInteraction.MOB);
						}
					}
				}
			}
		} else {
			if (entity instanceof LivingEntity _livEnt355 && _livEnt355.m_21023_(MobpsychoModMobEffects.AURA.get())) {
				{
					Entity _ent = entity;
					if (_ent instanceof LivingEntity _entity)
						_entity.m_21195_(MobpsychoModMobEffects.AURA.get());
				}
			}
		}
	}
}
