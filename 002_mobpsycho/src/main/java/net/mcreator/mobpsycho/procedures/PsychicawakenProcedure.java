package net.mcreator.mobpsycho.procedures;

import net.mcreator.mobpsycho.MobpsychoMod;
import net.mcreator.mobpsycho.init.MobpsychoModItems;
import net.mcreator.mobpsycho.network.MobpsychoModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class PsychicawakenProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!(entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MobpsychoModVariables.PlayerVariables())).psychic) {
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> new ItemStack(MobpsychoModItems.PSYCHICAWAKENINGSTONE.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			{
				boolean _setval = true;
				entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.psychic = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// each tier is tried with a 10% chance before falling through to the next, weaker one
			if (Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 10) {
				{
					double _setval = Mth.m_216263_(RandomSource.m_216327_(), 500, 1000);
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.maxenergy = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 10) {
				{
					double _setval = Mth.m_216263_(RandomSource.m_216327_(), 100, 500);
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.maxenergy = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 10) {
				{
					double _setval = Mth.m_216263_(RandomSource.m_216327_(), 10, 100);
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.maxenergy = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 10) {
				{
					double _setval = Mth.m_216263_(RandomSource.m_216327_(), 5, 50);
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.maxenergy = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 10) {
				{
					double _setval = Mth.m_216263_(RandomSource.m_216327_(), 5, 25);
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.maxenergy = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 10) {
				{
					double _setval = Mth.m_216263_(RandomSource.m_216327_(), 1, 10);
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.maxenergy = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 10) {
				{
					double _setval = Mth.m_216263_(RandomSource.m_216327_(), 1, 5);
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.maxenergy = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					double _setval = Mth.m_216263_(RandomSource.m_216327_(), 1, 1);
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.maxenergy = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				final Entity _ent = entity;
				MobpsychoMod.queueServerWork(5, () -> {
					{
						double _setval = (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MobpsychoModVariables.PlayerVariables())).maxenergy / 200;
						entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.psychicstrength = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = 1;
						entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.psychicoutput = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					((LivingEntity) _ent).m_21051_(Attributes.f_22276_).m_22100_((((LivingEntity) _ent).m_21051_(Attributes.f_22276_).m_22115_() + 2));
				});
			}
		}
	}
}
