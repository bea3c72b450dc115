/*
 * Promotes a hurt entity through fixed power tiers stored in its persistent data, with "moboutput"
 * as the tier percentage and "psychicstrength" set alongside it. execute only schedules the work.
 * The scheduled task compares health with max health, and each tier step rewrites max health,
 * refills health, adds 5 to base armor, re-applies the N effect with a bigger amplifier, renames
 * the entity and swaps armor pieces. The tier blocks run in ascending order and each one refills
 * health above half, so one hurt advances at most one tier. Below 40, a small random gain can also
 * raise the output.
 */
package net.mcreator.mobpsycho.procedures;

import net.mcreator.mobpsycho.MobpsychoMod;
import net.mcreator.mobpsycho.entity.TerukiHanazawaEntity;
import net.mcreator.mobpsycho.init.MobpsychoModItems;
import net.mcreator.mobpsycho.init.MobpsychoModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class ShigeoKageyamaEntityIsHurtProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The checks run inside a task passed to queueServerWork with 3, not at call time, so they
		// see health and persistent data as they stand when the task runs. The alive test skips
		// the work if the entity has died by then. A missing "moboutput" key reads as 0, so a
		// fresh entity starts below every tier.
		MobpsychoMod.queueServerWork(3, () -> {
			if (entity.getPersistentData().m_128459_("moboutput") < 200 && entity.m_6084_()) {
				// First tier needs health below two thirds of max and output under 50. Example:
				// max 20 and health 13 gives 13 < 13.33, so output jumps from 0, or from any
				// random gain up to 40, straight to 50.
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 1.5)
						&& entity.getPersistentData().m_128459_("moboutput") < 50) {
					entity.getPersistentData().m_128347_("moboutput", 50);
					entity.getPersistentData().m_128347_("psychicstrength", 100);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.N.get(), 99999999, 100, false, false));
					// The double from persistent data is printed as is, so the name reads "Shigeo
					// Kageyama (50.0%)".
					entity.m_6593_(Component.m_237113_(("Shigeo Kageyama" + " (" + entity.getPersistentData().m_128459_("moboutput")) + "%" + ")"));
					((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_((200));
					// Health is refilled after max health is raised to 200, so the entity ends at
					// 200 of 200. This full health also keeps the half-health blocks below from
					// firing in the same run.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
					((LivingEntity) entity).m_21051_(Attributes.f_22284_)
							.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22115_() + 5);
				}
				// Second tier needs health below half of max. The path depends on the mob's attack
				// target: a non-mob, or a mob with no target, takes the else branch, which applies
				// the same 80 step.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 2f) {
					if ((entity instanceof Mob _entity ? _entity.m_5448_() : null) != null) {
						// Against a TerukiHanazawaEntity target the entity does not power up.
						// Instead it runs a bare "kill" as itself at permission level 4, and a
						// kill with no selector removes the command source, which is this entity.
						if ((entity instanceof Mob _entity ? _entity.m_5448_() : null) instanceof TerukiHanazawaEntity) {
							if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
								entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
										entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity), "kill");
						} else {
							// The [50, 80) band makes this step fire once. Afterwards output is
							// 80, and later hits skip the block.
							if (entity.getPersistentData().m_128459_("moboutput") < 80 && entity.getPersistentData().m_128459_("moboutput") >= 50) {
								entity.getPersistentData().m_128347_("moboutput", 80);
								entity.getPersistentData().m_128347_("psychicstrength", 700);
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.N.get(), 99999999, 700, false, false));
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 99999999, 4, false, false));
								entity.m_6593_(Component.m_237113_(("Shigeo Kageyama" + " (" + entity.getPersistentData().m_128459_("moboutput")) + "%" + ")"));
								((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_((500));
								if (entity instanceof LivingEntity _entity)
									_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 1.2));
								((LivingEntity) entity).m_21051_(Attributes.f_22284_)
										.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22115_() + 5);
								// Players get armor through their inventory's armor list (index 3
								// head, 2 chest, 0 feet), followed by setChanged. Other living
								// entities use setItemSlot with the matching slot.
								if (entity instanceof Player _player) {
									ItemStack _setstack = new ItemStack(MobpsychoModItems.TESTFORMOB_HELMET.get());
									_player.m_150109_().f_35975_.set(3, _setstack);
									_player.m_150109_().m_6596_();
								} else if (entity instanceof LivingEntity _entity)
									_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(MobpsychoModItems.TESTFORMOB_HELMET.get()));
								if (entity instanceof Player _player) {
									// A stack of air empties the chest slot, removing whatever
									// chestplate was worn, such as the one given at spawn.
									ItemStack _setstack = new ItemStack(Blocks.f_50016_);
									_player.m_150109_().f_35975_.set(2, _setstack);
									_player.m_150109_().m_6596_();
								} else if (entity instanceof LivingEntity _entity)
									_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(Blocks.f_50016_));
							}
						}
					} else {
						// Same 80 step as in the target branch above, for an entity with no
						// current target.
						if (entity.getPersistentData().m_128459_("moboutput") < 80 && entity.getPersistentData().m_128459_("moboutput") >= 50) {
							entity.getPersistentData().m_128347_("moboutput", 80);
							entity.getPersistentData().m_128347_("psychicstrength", 700);
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.N.get(), 99999999, 700, false, false));
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 99999999, 4, false, false));
							entity.m_6593_(Component.m_237113_(("Shigeo Kageyama" + " (" + entity.getPersistentData().m_128459_("moboutput")) + "%" + ")"));
							((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_((500));
							if (entity instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 1.2));
							((LivingEntity) entity).m_21051_(Attributes.f_22284_)
									.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22115_() + 5);
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(MobpsychoModItems.TESTFORMOB_HELMET.get());
								_player.m_150109_().f_35975_.set(3, _setstack);
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _entity)
								_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(MobpsychoModItems.TESTFORMOB_HELMET.get()));
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(Blocks.f_50016_);
								_player.m_150109_().f_35975_.set(2, _setstack);
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _entity)
								_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(Blocks.f_50016_));
						}
					}
				}
				// Third tier is a separate block, so it re-reads output after any 80 step. That
				// step's refill to max/1.2 keeps health above half, so the tiers cannot chain in
				// one run.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 2f) {
					if (entity.getPersistentData().m_128459_("moboutput") < 95 && entity.getPersistentData().m_128459_("moboutput") >= 80) {
						entity.getPersistentData().m_128347_("moboutput", 95);
						entity.getPersistentData().m_128347_("psychicstrength", 900);
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.N.get(), 99999999, 1000, false, false));
						entity.m_6593_(Component.m_237113_(("Shigeo Kageyama" + " (" + entity.getPersistentData().m_128459_("moboutput")) + "%" + ")"));
						((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_((700));
						if (entity instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 1.5));
						((LivingEntity) entity).m_21051_(Attributes.f_22284_)
								.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22115_() + 5);
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(MobpsychoModItems.TESTFORMOB_HELMET.get());
							_player.m_150109_().f_35975_.set(3, _setstack);
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(MobpsychoModItems.TESTFORMOB_HELMET.get()));
					}
				}
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 2f) {
					// Final tier, from the [95, 100) band, sets output to 100. No block here
					// raises it further, so later hurts leave the tier unchanged and the random
					// step stays off.
					if (entity.getPersistentData().m_128459_("moboutput") < 100 && entity.getPersistentData().m_128459_("moboutput") >= 95) {
						entity.getPersistentData().m_128347_("moboutput", 100);
						entity.getPersistentData().m_128347_("psychicstrength", 1300);
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.N.get(), 99999999, 1300, false, false));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.AURA.get(), 99999999, 1, false, false));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 99999999, 1, false, false));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 99999999, 4, false, false));
						entity.m_6593_(Component.m_237113_(("Shigeo Kageyama" + " (" + entity.getPersistentData().m_128459_("moboutput")) + "%" + ")"));
						((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_((800));
						((LivingEntity) entity).m_21051_(Attributes.f_22284_)
								.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22115_() + 5);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21153_((float) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
						// Full armor set for tier 100. The chest slot emptied at 80 is filled
						// again here.
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(MobpsychoModItems.MOB_100_HELMET.get());
							_player.m_150109_().f_35975_.set(3, _setstack);
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(MobpsychoModItems.MOB_100_HELMET.get()));
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(MobpsychoModItems.MOB_100_CHESTPLATE.get());
							_player.m_150109_().f_35975_.set(2, _setstack);
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(MobpsychoModItems.MOB_100_CHESTPLATE.get()));
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(MobpsychoModItems.MOB_100_BOOTS.get());
							_player.m_150109_().f_35975_.set(0, _setstack);
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(MobpsychoModItems.MOB_100_BOOTS.get()));
					}
				}
				// Random gain draws between 1 and 100 inclusive, so values 1 to 4 give a 4% chance
				// per hurt, only while output is under 40. Example: output 35 becomes 40 and
				// psychicstrength rises by 10. Then 40 is no longer below 40, so gains stop there
				// and the 50 tier takes over.
				if (Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 4
						&& (entity.getPersistentData().m_128459_("moboutput") < 40 && entity.getPersistentData().m_128459_("moboutput") < 40)) {
					entity.getPersistentData().m_128347_("moboutput", (entity.getPersistentData().m_128459_("moboutput") + 5));
					entity.getPersistentData().m_128347_("psychicstrength", (entity.getPersistentData().m_128459_("psychicstrength") + 10));
					// The new N amplifier is the current one plus 10, or 10 if the entity lacks N.
					// With the spawn amplifier of 10, the first gain gives 20.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(
								new MobEffectInstance(MobpsychoModMobEffects.N.get(), 99999999,
										(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobpsychoModMobEffects.N.get())
												? _livEnt.m_21124_(MobpsychoModMobEffects.N.get()).m_19564_()
												: 0)
										+ 10,
										false, false));
					// Renamed after the gain so the name shows the new value, for example "Shigeo
					// Kageyama (40.0%)".
					entity.m_6593_(Component.m_237113_(("Shigeo Kageyama" + " (" + entity.getPersistentData().m_128459_("moboutput")) + "%" + ")"));
				}
			}
		});
	}
}
