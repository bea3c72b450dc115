/*
 * Awakens psychic powers for an entity not yet flagged psychic, storing every result in its
 * PLAYER_VARIABLES_CAPABILITY data and syncing after each write. It consumes an awakening stone
 * from a player's inventory, sets psychic, rolls a maximum-energy tier, then rolls one power type
 * and announces it in chat. Queued follow-up work then derives strength and health from the rolled
 * energy and raises one attribute's base by 2. Entities already flagged psychic skip all of it,
 * the stone removal included.
 */
package net.mcreator.mobpsycho.procedures;

import net.mcreator.mobpsycho.MobpsychoMod;
import net.mcreator.mobpsycho.init.MobpsychoModItems;
import net.mcreator.mobpsycho.network.MobpsychoModVariables;
import net.minecraft.network.chat.Component;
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
		// When the capability is absent, orElse yields fresh PlayerVariables whose psychic default
		// decides entry, while every later ifPresent write is skipped.
		if (!(entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MobpsychoModVariables.PlayerVariables())).psychic) {
			// Only players lose an item: the inventory clear matches the awakening stone's item
			// with a count argument of 1 and the container taken from the player's f_36095_ menu.
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> new ItemStack(MobpsychoModItems.PSYCHICAWAKENINGSTONE.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			{
				boolean _setval = true;
				// The psychic flag is written and synced before any roll, so it is set whatever
				// the rolls below produce.
				entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.psychic = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Each else-if rolls a fresh number between 1 and 100 and takes its branch at 25 or
			// below, so a tier is reached only after every earlier roll missed. The odds therefore
			// fall as roughly 1/4, 3/16, 9/64 and so on, and the top tier of 500 to 1000 is the
			// likeliest single outcome. The final else is left after seven misses, about 0.75^7,
			// or 13%. Example: a first roll of 60 and a second of 10 gives a maxenergy between 100
			// and 500.
			if (Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 25) {
				{
					double _setval = Mth.m_216263_(RandomSource.m_216327_(), 500, 1000);
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.maxenergy = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 25) {
				{
					double _setval = Mth.m_216263_(RandomSource.m_216327_(), 100, 500);
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.maxenergy = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 25) {
				{
					double _setval = Mth.m_216263_(RandomSource.m_216327_(), 10, 100);
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.maxenergy = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 25) {
				{
					double _setval = Mth.m_216263_(RandomSource.m_216327_(), 5, 50);
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.maxenergy = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 25) {
				{
					double _setval = Mth.m_216263_(RandomSource.m_216327_(), 5, 25);
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.maxenergy = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 25) {
				{
					double _setval = Mth.m_216263_(RandomSource.m_216327_(), 1, 10);
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.maxenergy = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 25) {
				{
					double _setval = Mth.m_216263_(RandomSource.m_216327_(), 1, 5);
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.maxenergy = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					// Bounds of 1 and 1 make this fallback a fixed 1.
					double _setval = Mth.m_216263_(RandomSource.m_216327_(), 1, 1);
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.maxenergy = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The power type uses the same chained quarter rolls, independent of the energy rolls,
			// with six typed branches before the basic fallback. Exactly one of basicadvance,
			// sence, pyro, brawl, explode, doll and basic is set here.
			if (Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 25) {
				{
					boolean _setval = true;
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.basicadvance = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Chat lines are sent only when the level's m_5776_ is false, so a call where it
				// is true still writes the flag but sends nothing.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Psycic type Advanced basic"), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("wip use /add to change"), false);
			} else if (Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 25) {
				{
					boolean _setval = true;
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sence = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Psycic type Advanced sense"), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Use /teleport to loctaion or player to teleport"), false);
			} else if (Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 25) {
				{
					boolean _setval = true;
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.pyro = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Psycic type Pyro"), false);
			} else if (Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 25) {
				{
					boolean _setval = true;
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.brawl = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Psycic type Brawler"), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("wip use /add to change"), false);
			} else if (Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 25) {
				{
					boolean _setval = true;
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.explode = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Psycic type Explosion"), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("wip use /add to change"), false);
			} else if (Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 25) {
				{
					boolean _setval = true;
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.doll = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Psycic type Doll"), false);
			} else {
				{
					// This branch is reached after six misses, about 0.75^6, or 18% of awakenings.
					boolean _setval = true;
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.basic = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Psycic type Basic"), false);
			}
			// Queued through MobpsychoMod.queueServerWork with 5 rather than run now; when it
			// runs, it reads maxenergy fresh from the capability, so the derived values follow
			// whatever is stored at that moment.
			MobpsychoMod.queueServerWork(5, () -> {
				{
					// psychicstrength is maxenergy / 100 and health is maxenergy / 50, so a
					// maxenergy of 750 gives 7.5 and 15.
					double _setval = (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MobpsychoModVariables.PlayerVariables())).maxenergy / 100;
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.psychicstrength = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MobpsychoModVariables.PlayerVariables())).maxenergy / 50;
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.health = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// psychicoutput starts at 1 on each awakening. The unchecked cast below
					// requires a LivingEntity; it reads the f_22276_ attribute's base through
					// m_22115_ and writes it back 2 higher with m_22100_.
					double _setval = 1;
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.psychicoutput = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				((LivingEntity) entity)
						.m_21051_(Attributes.f_22276_)
						.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_() + 2);
			});
		}
	}
}
