package net.mcreator.mobpsycho;

import net.mcreator.mobpsycho.network.MobpsychoModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.world.entity.Entity;

/** The game as a player drives it: the host's console, and the player's variables on the server and client copies. */
class Play {
	final Main game = new Main();

	String run(String line) {
		return game.run(line);
	}

	static MobpsychoModVariables.PlayerVariables vars(Entity entity) {
		// Null when the entity has no variables capability.
		return entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	MobpsychoModVariables.PlayerVariables server() {
		return vars(game.player());
	}

	MobpsychoModVariables.PlayerVariables client() {
		// The client's own player, with a copy separate from the server's.
		return vars(Minecraft.m_91087_().f_91074_);
	}
}
