/*
 * Handles a player right-clicking an entity: a tamable animal that fails the m_21824_ check is
 * passed to m_21828_ with that player, and the player then gets a chat line when m_5776_ is false.
 */
package net.mcreator.mobpsycho.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;

public class SpiritweakdimpleRightClickedOnEntityProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		// A null on either side ends the call with no effect.
		if (entity == null || sourceentity == null)
			return;
		// An animal that passes m_21824_ stops here, so no message is sent either.
		if ((entity instanceof TamableAnimal _tamIsTame && _tamIsTame.m_21824_())) {
			return;
		}
		if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
			_toTame.m_21828_(_owner);
		// The message still goes to any player, even when the target is not tamable.
		if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("(Dimple) ...."), false);
	}
}
