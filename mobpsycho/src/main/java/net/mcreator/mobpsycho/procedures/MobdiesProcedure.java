/*
 * Reacts to a living entity's death. When the dying entity is a ShigeoKageyamaEntity whose
 * persistent "moboutput" value is below 200, it cancels the death and equips three IDKMOB armor
 * pieces. It also raises attributes and stored values, applies four long-lasting effects, renames
 * the entity and starts two repeating tasks. onEntityDeath forwards the event to the private
 * execute together with the entity's level and coordinates. The public execute runs the same path
 * without an event, so nothing gets canceled there. The repeats run through
 * MobpsychoMod.queueServerWork callbacks that call a local timedLoop again.
 */
package net.mcreator.mobpsycho.procedures;

import javax.annotation.Nullable;

import net.mcreator.mobpsycho.MobpsychoMod;
import net.mcreator.mobpsycho.entity.ShigeoKageyamaEntity;
import net.mcreator.mobpsycho.init.MobpsychoModItems;
import net.mcreator.mobpsycho.init.MobpsychoModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MobdiesProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof ShigeoKageyamaEntity) && entity.getPersistentData().m_128459_("moboutput") < 200) {
			// A player gets each piece written straight into f_35975_ (index 3 for the helmet, 2
			// for the chestplate, 0 for the boots), and the inventory is then flagged with
			// m_6596_. Other living entities receive the piece through m_8061_ with the matching
			// EquipmentSlot.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MobpsychoModItems.IDKMOB_HELMET.get());
				_player.m_150109_().f_35975_.set(3, _setstack);
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _setEntity) {
				_setEntity.m_8061_(EquipmentSlot.HEAD, new ItemStack(MobpsychoModItems.IDKMOB_HELMET.get()));
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MobpsychoModItems.IDKMOB_CHESTPLATE.get());
				_player.m_150109_().f_35975_.set(2, _setstack);
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _setEntity) {
				_setEntity.m_8061_(EquipmentSlot.CHEST, new ItemStack(MobpsychoModItems.IDKMOB_CHESTPLATE.get()));
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MobpsychoModItems.IDKMOB_BOOTS.get());
				_player.m_150109_().f_35975_.set(0, _setstack);
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _setEntity) {
				_setEntity.m_8061_(EquipmentSlot.FEET, new ItemStack(MobpsychoModItems.IDKMOB_BOOTS.get()));
			}
			// The event is null when this is reached through the public execute, so only the
			// event-driven path cancels the death.
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(2000);
			// This second attribute change is handed to queueServerWork with a delay argument of
			// 20, so it does not run right away.
			MobpsychoMod.queueServerWork(20, () -> {
				((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(108);
			});
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
			entity.getPersistentData().m_128347_("moboutput", 200);
			entity.getPersistentData().m_128347_("psychicstrength", 3000);
			// Each effect is given a duration of 99999999 ticks. It is added only when m_5776_ on
			// the entity's level returns false.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.N.get(), 99999999, 200, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.AURA.get(), 99999999, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 99999999, 5, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 99999999, 1, false, false));
			entity.m_6593_(Component.m_237113_("???%"));
			new Object() {
				// Each iteration explodes at the fixed x, y, z captured at death, not at the
				// entity's current spot, and then queues the next iteration. Starting at 0 with a
				// total of 5, iterations 0 to 4 run; at iteration 4 the check 5 > 5 is false, so
				// it stops after five blasts 20 ticks apart.
				void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_254849_(null, x, y, z, 100, Level.ExplosionInteraction.MOB);
						}
					}
					MobpsychoMod.queueServerWork(ticks, () -> {
						if (timedlooptotal > (timedloopiterator + 1))
							timedLoop(timedloopiterator + 1, timedlooptotal, ticks);
					});
				}
			}.timedLoop(0, 5, 20);
			new Object() {
				void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
					// This zeroes the entity's motion on each call. With a total of 50 and ticks
					// of 1, it repeats 50 times, one tick apart.
					entity.m_20256_(new Vec3(0, 0, 0));
					MobpsychoMod.queueServerWork(ticks, () -> {
						if (timedlooptotal > (timedloopiterator + 1))
							timedLoop(timedloopiterator + 1, timedlooptotal, ticks);
					});
				}
			}.timedLoop(0, 50, 1);
		}
	}
}
