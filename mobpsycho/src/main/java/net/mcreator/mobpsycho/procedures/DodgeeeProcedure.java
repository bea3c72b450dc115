/*
 * Lets an entity under DODGEE evade attacks. The LivingAttackEvent handler forwards the target and
 * the source's m_7639_ entity, and the private execute decides whether to cancel the event and
 * shift the target half a block along x. It then queues the reverse shift 5 ticks later through
 * MobpsychoMod.queueServerWork. Entities with AURA never dodge, and a null or non-living source
 * entity is left alone.
 */
package net.mcreator.mobpsycho.procedures;

import javax.annotation.Nullable;

import net.mcreator.mobpsycho.MobpsychoMod;
import net.mcreator.mobpsycho.init.MobpsychoModMobEffects;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DodgeeeProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * This overload passes no event, so the shift still happens but the attack is not canceled.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(MobpsychoModMobEffects.DODGEE.get()))) {
			if (!((entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21023_(MobpsychoModMobEffects.AURA.get())))) {
				// With bounds 1 and 100 and a strict greater-than 2, every roll except 1 and 2
				// passes.
				if ((Mth.m_216263_(RandomSource.m_216327_(), 1, 100)) > 2) {
					if (sourceentity instanceof LivingEntity) {
						if (event != null && event.isCancelable()) {
							event.setCanceled(true);
						}
						// sidestep half a block, then step back after 5 ticks
						if (Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 50) {
							{
								// A second roll of 50 or less moves toward negative x first,
								// otherwise toward positive x; the two branches mirror each other.
								Entity _ent = entity;
								_ent.m_6021_(entity.m_20185_() - 0.5, entity.m_20186_(), entity.m_20189_());
								// For a ServerPlayer, the new position and current rotation also
								// go through f_8906_.m_9774_.
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
							}
							// The return shift is relative to where the entity stands 5 ticks
							// later, not to its starting spot, so any movement in between carries
							// over.
							MobpsychoMod.queueServerWork(5, () -> {
								{
									Entity _ent = entity;
									_ent.m_6021_(entity.m_20185_() + 0.5, entity.m_20186_(), entity.m_20189_());
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
								}
							});
						} else {
							{
								Entity _ent = entity;
								_ent.m_6021_(entity.m_20185_() + 0.5, entity.m_20186_(), entity.m_20189_());
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
							}
							MobpsychoMod.queueServerWork(5, () -> {
								{
									Entity _ent = entity;
									_ent.m_6021_(entity.m_20185_() - 0.5, entity.m_20186_(), entity.m_20189_());
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
								}
							});
						}
					}
				}
			}
		}
	}
}
