package net.mcreator.mobpsycho.procedures;

import net.mcreator.mobpsycho.entity.BlastEntity;
import net.mcreator.mobpsycho.entity.PushEntity;
import net.mcreator.mobpsycho.init.MobpsychoModEntities;
import net.mcreator.mobpsycho.init.MobpsychoModMobEffects;
import net.mcreator.mobpsycho.network.MobpsychoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class PsychicProcedure {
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
								(byte) (int) ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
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
