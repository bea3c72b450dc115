/*
 * Spawns particles at the entity on each call, one for every nearby entity that has the PSYCHICPOT
 * effect or whose player-variables capability has psychic set. The search box is the entity's
 * position grown by 17.5 through m_82400_. The filter accepts every entity, and the list is sorted
 * by m_20238_ to that centre.
 */
package net.mcreator.mobpsycho.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.mobpsycho.init.MobpsychoModMobEffects;
import net.mcreator.mobpsycho.network.MobpsychoModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Weakspirit1OnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(17.5),
					e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				if (((entityiterator instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(MobpsychoModMobEffects.PSYCHICPOT.get()))
						|| (entityiterator.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MobpsychoModVariables.PlayerVariables())).psychic)) {
					// The particle is placed at this entity, 1 higher in y, not at the match, so
					// several matches stack particles on one spot. The entity itself also counts
					// when it qualifies, since it lies inside its own box.
					world.m_7106_(ParticleTypes.f_123753_, (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), 0, 0, 0);
				}
			}
		}
	}
}
