/*
 * Regenerates a psychic player's energy once per player tick and then adjusts several entity
 * attributes. The rate comes from a tree of capability fields. Energy below 5 only trickles up;
 * otherwise bettercontrol, psychicoutput against 50 and energy against 500 choose the step. Every
 * change is written through the player variables capability and synced at once, and a final check
 * caps psychicenergy at maxenergy. Nothing runs for entities whose psychic flag is false.
 */
package net.mcreator.mobpsycho.procedures;

import javax.annotation.Nullable;

import net.mcreator.mobpsycho.init.MobpsychoModMobEffects;
import net.mcreator.mobpsycho.network.MobpsychoModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EnergyregenProcedure {
	/**
	 * Forge fires PlayerTickEvent in both a START and an END phase, so filtering on END applies
	 * regeneration once per tick, not twice.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Lets other procedures run the same logic directly; it passes a null event, which the private
	 * overload never reads.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Each read falls back to a fresh PlayerVariables through orElse, so a missing capability
		// yields default values while the matching ifPresent writes do nothing.
		if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychic) {
			if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicenergy < (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).maxenergy) {
				// Only energy of 5 or more gets the full rates below; under 5, only the 0.01
				// trickle in the else branch applies, so a drained player climbs back slowly.
				if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicenergy >= 5) {
					// Without bettercontrol, one of four tiered steps is added, plus the
					// unconditional +1 after this if/else. That gives per-tick totals of 3.5
					// (output at most 50 and energy at least 500), 2.5 (output at most 50, energy
					// below 500), 3 (output above 50, energy at least 500) or 2.
					if (!(entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).bettercontrol) {
						if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput <= 50) {
							if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicenergy >= 500) {
								{
									// The new value is computed first, then ifPresent stores it
									// and calls syncPlayerVariables, so every step in this method
									// costs its own sync.
									double _setval = (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicenergy + 2.5;
									entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.psychicenergy = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							} else {
								{
									double _setval = (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicenergy + 1.5;
									entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.psychicenergy = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
						} else {
							if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicenergy >= 500) {
								{
									double _setval = (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicenergy + 2;
									entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.psychicenergy = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							} else {
								{
									double _setval = (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicenergy + 1;
									entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.psychicenergy = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
						}
						{
							// This runs after the tiered step above and reads the capability
							// again, so it adds to the already raised value. For example, with
							// output 50, energy 200 becomes 201.5 and then 202.5.
							double _setval = (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicenergy + 1;
							entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.psychicenergy = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						// With bettercontrol there is no extra +1. Steps are 4 or 3 when output is
						// at most 50, and 3.5 or 2.75 when it is above 50, depending on whether
						// energy has reached 500.
						if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput <= 50) {
							if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicenergy >= 500) {
								{
									double _setval = (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicenergy + 4;
									entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.psychicenergy = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							} else {
								{
									double _setval = (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicenergy + 3;
									entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.psychicenergy = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
						} else {
							if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicenergy >= 500) {
								{
									double _setval = (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicenergy + 3.5;
									entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.psychicenergy = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							} else {
								{
									double _setval = (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicenergy + 2.75;
									entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.psychicenergy = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
						}
					}
				} else {
					{
						// At 0.01 per tick, climbing from 0 to 5 takes about 500 ticks before the
						// faster rates take over.
						double _setval = (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicenergy + 0.01;
						entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.psychicenergy = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// Clamp energy to the maximum
			if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicenergy > (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).maxenergy) {
				{
					// A step can overshoot, because the guard above only requires energy to be
					// below maxenergy. With maxenergy 100 and energy 99, the 1.5 and 1 steps give
					// 101.5, which is set back to 100 here.
					double _setval = (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).maxenergy;
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.psychicenergy = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// When m_22115_ of the Attributes.f_22284_ instance reads zero or less, m_22100_
			// stores that reading plus the player's aurastart, so a reading of 0 becomes
			// aurastart.
			if (((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22115_() <= 0) {
				((LivingEntity) entity).m_21051_(Attributes.f_22284_)
						.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22115_() + (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).aurastart);
			}
			// Restore default attribute values while the aura effect is not active
			if (((LivingEntity) entity).m_21051_(Attributes.f_22282_).m_22115_() == 0) {
				// The three values are written only when the Attributes.f_22282_ reading is
				// exactly 0 and the AURA effect is absent. Then f_22282_, ENTITY_REACH and
				// f_22278_ are set to 2, 2.3 and 1; while the effect is active they are left
				// untouched.
				if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobpsychoModMobEffects.AURA.get()))) {
					((LivingEntity) entity).m_21051_(Attributes.f_22282_).m_22100_(2);
					((LivingEntity) entity).m_21051_(ForgeMod.ENTITY_REACH.get()).m_22100_(2.3);
					((LivingEntity) entity).m_21051_(Attributes.f_22278_).m_22100_(1);
				}
			}
		}
	}
}
