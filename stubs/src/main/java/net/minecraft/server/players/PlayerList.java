// Stand-in for Minecraft's PlayerList: joining, and respawning a dead player as a new ServerPlayer with its variables cloned.
package net.minecraft.server.players;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

import java.util.ArrayList;
import java.util.List;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public List<ServerPlayer> m_11314_() {
		return players;
	}

	/** A player joins at 0,0,0: the client gets its copy with the same id, then PlayerLoggedInEvent is posted. */
	public ServerPlayer join(String name) {
		ServerPlayer player = new ServerPlayer(server, server.m_129783_(), name);
		players.add(player);
		server.m_129783_().m_7967_(player);
		Minecraft.m_91087_().joinLocalPlayer(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	/** The player leaves the game. */
	public void remove(ServerPlayer player) {
		players.remove(player);
		server.m_129783_().removeEntity(player);
	}

	/** PlayerList.respawn: a new ServerPlayer with the same id takes the old one's place; Clone then PlayerRespawnEvent are posted. */
	public ServerPlayer m_11236_(ServerPlayer old, boolean keepEverything) {
		ServerPlayer player = new ServerPlayer(server, server.m_129783_(), old.getScoreboardName());
		player.m_20234_(old.m_19879_());
		players.set(players.indexOf(old), player);
		server.m_129783_().removeEntity(old);
		server.m_129783_().m_7967_(player);
		Minecraft.m_91087_().joinLocalPlayer(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, !keepEverything));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		return player;
	}
}
