/*
 * Each tick, it looks for entities whose display name equals the string under "doll" in the given
 * entity's persistent data. Each match with at least 20 psychicenergy in its player-variables
 * capability loses 0.3, and the change is synced. A match below 20 causes the given entity to be
 * removed and, if the match is a player, gets a chat message.
 */
package net.mcreator.mobpsycho.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.mobpsycho.network.MobpsychoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class DollOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		// The box is a zero-size box at the entity's position widened by m_82400_(250), with no
		// filter, sorted by m_20238_ from that centre.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(250), e -> true).stream()
				.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		// Every match is handled, so two entities sharing the named display name are each charged
		// 0.3 in the same tick.
		for (Entity entityiterator : _entfound) {
			// the doll is kept alive by the energy of the entity named in its "doll" tag
			if ((entity.getPersistentData().m_128461_("doll")).equals(entityiterator.m_5446_().getString())) {
				// At 20.0 the check passes and energy drops to 19.7. The next tick fails the check
				// and takes the removal branch.
				if ((entityiterator.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicenergy >= 20) {
					{
						// The new value is computed before ifPresent, so an entity lacking the
						// capability is read through the fallback instance and nothing is written
						// back.
						double _setval = (entityiterator.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicenergy - 0.3;
						entityiterator.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.psychicenergy = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
				} else {
					// Removal runs only when m_5776_ is false for the entity's level. The loop
					// keeps going over the remaining entities.
					if (!entity.m_9236_().m_5776_()) {
						entity.m_146870_();
					}
					// The message goes only to a matching Player, under the same m_5776_ check on
					// that player's level.
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("A doll has collapsed"), false);
				}
			}
		}
	}
}
