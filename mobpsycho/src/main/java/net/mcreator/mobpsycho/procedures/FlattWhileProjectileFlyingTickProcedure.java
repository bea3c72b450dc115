/*
 * Leaves a trail behind the flat projectile each tick by sending two particle types at its current
 * position on the server. Zero spread and speed keep the five particles of each type on the exact
 * point.
 */
package net.mcreator.mobpsycho.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class FlattWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123813_, x, y, z, 5, 0, 0, 0, 0);
		// The second burst lays a different particle type over the same spot, so the trail mixes
		// both.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123796_, x, y, z, 5, 0, 0, 0, 0);
	}
}
