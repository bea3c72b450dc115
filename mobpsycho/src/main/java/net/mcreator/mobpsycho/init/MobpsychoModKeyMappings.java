/*
 * Sets up five client-side key bindings in the gameplay category (R, M, N, Z and X), registers
 * them on the mod bus, and polls each one on every client tick while Minecraft.m_91087_().f_91080_
 * is null. Each binding overrides m_7249_ to watch its own up/down changes, using a private
 * isDownOld flag per binding. On a press it sends its network message with arguments (0, 0) to the
 * server through MobpsychoMod.PACKET_HANDLER, then runs that message's pressAction on the local
 * player. Z and X also act on release: each stores its press time in its own static field, then
 * sends type 1 with the time the key was held.
 */
package net.mcreator.mobpsycho.init;

import net.mcreator.mobpsycho.MobpsychoMod;
import net.mcreator.mobpsycho.network.MMessage;
import net.mcreator.mobpsycho.network.OutputincreaseMessage;
import net.mcreator.mobpsycho.network.RMessage;
import net.mcreator.mobpsycho.network.XMessage;
import net.mcreator.mobpsycho.network.ZMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

/**
 * Client-only subscription to the mod bus, so registerKeyMappings receives
 * RegisterKeyMappingsEvent and the bindings do not load on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class MobpsychoModKeyMappings {
	public static final KeyMapping R = new KeyMapping("key.mobpsycho.r", GLFW.GLFW_KEY_R, "key.categories.gameplay") {
		// Last state passed to m_7249_; comparing against it lets repeated calls with the same
		// value trigger nothing.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Fires only on a false-to-true change, so holding the key down sends one message, not
			// one per call.
			if (isDownOld != isDown && isDown) {
				MobpsychoMod.PACKET_HANDLER.sendToServer(new RMessage(0, 0));
				// The server copy is sent first, then the same press runs on the client's own
				// player so both sides react.
				RMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping M = new KeyMapping("key.mobpsycho.m", GLFW.GLFW_KEY_M, "key.categories.gameplay") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				MobpsychoMod.PACKET_HANDLER.sendToServer(new MMessage(0, 0));
				MMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping OUTPUTINCREASE = new KeyMapping("key.mobpsycho.outputincrease", GLFW.GLFW_KEY_N, "key.categories.gameplay") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				MobpsychoMod.PACKET_HANDLER.sendToServer(new OutputincreaseMessage(0, 0));
				OutputincreaseMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping Z = new KeyMapping("key.mobpsycho.z", GLFW.GLFW_KEY_Z, "key.categories.gameplay") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				MobpsychoMod.PACKET_HANDLER.sendToServer(new ZMessage(0, 0));
				ZMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				// Z_LASTPRESS is written only here and read by the release branch.
				Z_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				// Example: press at 1000 ms and release at 1750 ms give dt = 750, sent as
				// ZMessage(1, 750). The long difference is cast to int.
				int dt = (int) (System.currentTimeMillis() - Z_LASTPRESS);
				MobpsychoMod.PACKET_HANDLER.sendToServer(new ZMessage(1, dt));
				ZMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping X = new KeyMapping("key.mobpsycho.x", GLFW.GLFW_KEY_X, "key.categories.gameplay") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				MobpsychoMod.PACKET_HANDLER.sendToServer(new XMessage(0, 0));
				XMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				X_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - X_LASTPRESS);
				MobpsychoMod.PACKET_HANDLER.sendToServer(new XMessage(1, dt));
				XMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	// Press timestamps shared by the Z and X bindings, each written on press and read on release.
	private static long Z_LASTPRESS = 0;
	private static long X_LASTPRESS = 0;

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(R);
		event.register(M);
		event.register(OUTPUTINCREASE);
		event.register(Z);
		event.register(X);
	}

	// Registers on the default Forge bus rather than the mod bus, where the tick events are
	// posted.
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// Polling is skipped while f_91080_ is non-null.
			if (Minecraft.m_91087_().f_91080_ == null) {
				R.m_90859_();
				M.m_90859_();
				OUTPUTINCREASE.m_90859_();
				Z.m_90859_();
				X.m_90859_();
			}
		}
	}
}
