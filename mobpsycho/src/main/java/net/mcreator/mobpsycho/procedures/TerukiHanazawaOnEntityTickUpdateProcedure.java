package net.mcreator.mobpsycho.procedures;

import net.minecraft.world.entity.Entity;

public class TerukiHanazawaOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		new TerukiHanazawaOnEntityTickUpdateProcedureClosure(entity).timedLoop(0, 1, 1);
	}
}
