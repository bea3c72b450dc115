// Stand-in for Minecraft's client: the local player and its level, the open screen, the particle engine, and the chat and action-bar lines the player has been shown.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class Minecraft {
	private static Minecraft instance = new Minecraft(line -> {
	});
	public LocalPlayer f_91074_;
	public ClientLevel f_91073_;
	public Screen f_91080_;
	public final Font f_91062_ = new Font();
	public final ParticleEngine f_91061_ = new ParticleEngine();
	private final Window window = new Window();
	/** Every chat and action-bar line shown, in order, as "[chat] text" or "[action bar] text". */
	public final List<String> messages = new ArrayList<>();
	private final Consumer<String> printer;

	private Minecraft(Consumer<String> printer) {
		this.printer = printer;
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	/** Starts a new client that prints each message it shows. */
	public static Minecraft start(Consumer<String> printer) {
		instance = new Minecraft(printer);
		return instance;
	}

	public void receiveMessage(Component message, boolean actionBar) {
		String line = (actionBar ? "[action bar] " : "[chat] ") + message.getString();
		messages.add(line);
		printer.accept(line);
	}

	/** The client's copy of a joining (or respawned) server player: same id, same place, in the client level; a screen open before a death is closed. */
	public void joinLocalPlayer(ServerPlayer player) {
		if (f_91073_ == null)
			f_91073_ = new ClientLevel();
		if (f_91074_ != null)
			f_91073_.removeEntity(f_91074_);
		m_91152_(null);
		f_91074_ = new LocalPlayer(f_91073_, player.getScoreboardName(), player.m_19879_());
		f_91073_.m_7967_(f_91074_);
		syncPosition(player);
	}

	public void syncPosition(ServerPlayer player) {
		if (f_91074_ != null && f_91074_.m_19879_() == player.m_19879_()) {
			f_91074_.m_6034_(player.m_20185_(), player.m_20186_(), player.m_20189_());
			f_91074_.m_146922_(player.m_146908_());
			f_91074_.m_146926_(player.m_146909_());
		}
	}

	/** Minecraft.setScreen: the new screen is initialised for the 427x240 window. */
	public void m_91152_(Screen screen) {
		f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, window.m_85445_(), window.m_85446_());
	}

	public Window m_91268_() {
		return window;
	}
}
