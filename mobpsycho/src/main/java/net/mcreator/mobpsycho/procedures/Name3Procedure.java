/*
 * Gives the entity's persistent "psychic3" entry as text, or "" for a null entity.
 */
package net.mcreator.mobpsycho.procedures;

import net.minecraft.world.entity.Entity;

public class Name3Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("" + entity.getPersistentData().m_128461_("psychic3"));
	}
}
