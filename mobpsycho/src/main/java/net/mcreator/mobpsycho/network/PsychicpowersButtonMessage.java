/*
 * Carries a button ID and an x, y, z position as four ints, handled for the sending player. buffer
 * writes them, the FriendlyByteBuf constructor reads them back in the same order, and handler
 * defers the work to the main thread. There handleButtonAction checks that the position is loaded
 * before dispatching the ID to one power procedure.
 */
package net.mcreator.mobpsycho.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.mobpsycho.MobpsychoMod;
import net.mcreator.mobpsycho.procedures.DodgeProcedure;
import net.mcreator.mobpsycho.procedures.DollsumProcedure;
import net.mcreator.mobpsycho.procedures.FifthbProcedure;
import net.mcreator.mobpsycho.procedures.FirstbProcedure;
import net.mcreator.mobpsycho.procedures.FlatProcedure;
import net.mcreator.mobpsycho.procedures.FourthbProcedure;
import net.mcreator.mobpsycho.procedures.GrabselectProcedure;
import net.mcreator.mobpsycho.procedures.PsychicauraProcedure;
import net.mcreator.mobpsycho.procedures.PsychicblastselectProcedure;
import net.mcreator.mobpsycho.procedures.PsychicpresenceselectProcedure;
import net.mcreator.mobpsycho.procedures.PsychicpushselectProcedure;
import net.mcreator.mobpsycho.procedures.PsychicshieldProcedure;
import net.mcreator.mobpsycho.procedures.PullselectProcedure;
import net.mcreator.mobpsycho.procedures.PyroballselectProcedure;
import net.mcreator.mobpsycho.procedures.PyrobeamProcedure;
import net.mcreator.mobpsycho.procedures.PyroexplodeProcedure;
import net.mcreator.mobpsycho.procedures.PyrofiregrabProcedure;
import net.mcreator.mobpsycho.procedures.SecondbProcedure;
import net.mcreator.mobpsycho.procedures.SixthbProcedure;
import net.mcreator.mobpsycho.procedures.TeleportProcedure;
import net.mcreator.mobpsycho.procedures.ThirdbProcedure;
import net.mcreator.mobpsycho.world.inventory.PsychicpowersMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PsychicpowersButtonMessage {
	/**
	 * These are fixed after construction; x, y and z form a block position that must be loaded for
	 * a press to take effect.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Reads in the order buffer writes: the ID, then x, y and z. Changing one order without the
	 * other shifts every field.
	 */
	public PsychicpowersButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public PsychicpowersButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(PsychicpowersButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * enqueueWork runs the lambda later on the main thread, so the packet is marked handled at
	 * once while game state is touched only from that thread.
	 */
	public static void handler(PsychicpowersButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			// getSender gives the player that sent the packet; the procedures receive this player,
			// not anything at x, y, z.
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		HashMap guistate = PsychicpowersMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// IDs 0 to 20 each map to one procedure, not in name order: 0 runs ThirdbProcedure, 1
		// FirstbProcedure and 2 SecondbProcedure. Any other ID fails every check and does nothing.
		if (buttonID == 0) {
			ThirdbProcedure.execute(entity);
		}
		if (buttonID == 1) {
			FirstbProcedure.execute(entity);
		}
		if (buttonID == 2) {
			SecondbProcedure.execute(entity);
		}
		if (buttonID == 3) {
			FourthbProcedure.execute(entity);
		}
		if (buttonID == 4) {
			FifthbProcedure.execute(entity);
		}
		if (buttonID == 5) {
			PullselectProcedure.execute(entity);
		}
		if (buttonID == 6) {
			GrabselectProcedure.execute(entity);
		}
		if (buttonID == 7) {
			PsychicpushselectProcedure.execute(entity);
		}
		if (buttonID == 8) {
			PsychicblastselectProcedure.execute(entity);
		}
		if (buttonID == 9) {
			PsychicauraProcedure.execute(entity);
		}
		if (buttonID == 10) {
			PsychicpresenceselectProcedure.execute(entity);
		}
		if (buttonID == 11) {
			PsychicshieldProcedure.execute(entity);
		}
		if (buttonID == 12) {
			// ID 12 returns to the numbered series with SixthbProcedure, between the psychic and
			// pyro groups.
			SixthbProcedure.execute(entity);
		}
		if (buttonID == 13) {
			PyroballselectProcedure.execute(entity);
		}
		if (buttonID == 14) {
			PyrobeamProcedure.execute(entity);
		}
		if (buttonID == 15) {
			PyroexplodeProcedure.execute(entity);
		}
		if (buttonID == 16) {
			PyrofiregrabProcedure.execute(entity);
		}
		if (buttonID == 17) {
			DollsumProcedure.execute(entity);
		}
		if (buttonID == 18) {
			DodgeProcedure.execute(entity);
		}
		if (buttonID == 19) {
			TeleportProcedure.execute(entity);
		}
		if (buttonID == 20) {
			FlatProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		MobpsychoMod.addNetworkMessage(PsychicpowersButtonMessage.class, PsychicpowersButtonMessage::buffer, PsychicpowersButtonMessage::new, PsychicpowersButtonMessage::handler);
	}
}
