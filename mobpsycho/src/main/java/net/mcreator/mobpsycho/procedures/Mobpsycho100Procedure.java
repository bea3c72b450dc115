/*
 * True once the entity's persistent moboutput value reaches 200; null entity gives false.
 */
package net.mcreator.mobpsycho.procedures;

import net.minecraft.world.entity.Entity;

public class Mobpsycho100Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getPersistentData().m_128459_("moboutput") >= 200) {
			return true;
		}
		return false;
	}
}
