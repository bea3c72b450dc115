/*
 * Tests for the mod's chat commands and the sync of player variables between the server and client
 * copies. Each runs command lines through Play and reads the resulting values on both copies.
 * Failure cases check that bad input, a missing permission, a missing psychic type or an unknown
 * entity leave the state as it was.
 */
package net.mcreator.mobpsycho;

import net.mcreator.mobpsycho.network.MobpsychoModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.jupiter.api.Assertions.*;

class CommandsTest {
	final Play play = new Play();

	@Test
	void joinedPlayerHasDefaultVariablesOnBothSides() {
		assertNotNull(play.server());
		assertNotNull(play.client());
		// The two copies are separate objects, so a value seen on the client shows a sync took
		// place.
		assertNotSame(play.server(), play.client());
		assertEquals(1.0, play.server().maxenergy);
		assertEquals(100.0, play.client().psychicoutput);
		assertFalse(play.client().psychic);
		assertEquals(play.game.player().m_19879_(), net.minecraft.client.Minecraft.m_91087_().f_91074_.m_19879_());
	}

	@Test
	void setMaxEnergyAndItsAliasReachBothCopies() {
		play.run("/setmaxenergy 300");
		assertEquals(300.0, play.server().maxenergy);
		assertEquals(300.0, play.client().maxenergy);
		play.run("/setmax 42");
		assertEquals(42.0, play.server().maxenergy);
		assertEquals(42.0, play.client().maxenergy);
	}

	@Test
	void setMaxHealthIsForOperatorsOnly() {
		play.run("/setmaxhealth 40");
		assertEquals(40.0f, play.game.player().m_21233_());
		var player = play.game.player();
		// Built like the player's own source but with permission level 0, so the operator check
		// refuses it.
		var notOperator = new CommandSourceStack(player::m_213846_, player.m_20182_(), player.m_20155_(), (ServerLevel) player.m_9236_(), 0, "Dev", player.m_5446_(), player.m_20194_(), player);
		// The dispatcher takes the line without a leading slash; max health stays 40.
		play.game.server.m_129892_().m_230957_(notOperator, "setmaxhealth 60");
		assertEquals(40.0f, player.m_21233_());
	}

	@Test
	void aSyncForAnEntityTheClientHasNotLoadedIsDropped() {
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// Captures standard error; the finally block restores it even if sending throws.
		System.setErr(new PrintStream(log));
		try {
			// Entity id 9999 is not loaded on the client, so the message must be dropped.
			MobpsychoMod.PACKET_HANDLER.send(PacketDistributor.DIMENSION.with(play.game.player().m_9236_()::m_46472_), new MobpsychoModVariables.PlayerVariablesSyncMessage(play.server(), 9999));
			SimpleChannel.flush();
		} finally {
			System.setErr(err);
		}
		// Nothing was printed, so the drop was silent.
		assertEquals("", log.toString());
	}

	@Test
	void badArgumentReportsAnErrorAndChangesNothing() {
		// readDouble stops at once on 'l', reads an empty number and throws "Expected double";
		// maxenergy keeps its default 1.
		String out = play.run("/setmaxenergy lots");
		assertTrue(out.contains("Expected double"), out);
		assertEquals(1.0, play.server().maxenergy);
	}

	@Test
	void psychicTypeWordTogglesThroughTheFirstArgument() {
		assertTrue(play.run("/add/removepsychictype sense").contains("Psycic type Advanced sense"));
		assertTrue(play.server().sence);
		assertTrue(play.client().sence);
		// The same word again turns the type off on both copies.
		play.run("/add/removepsychictype sense");
		assertFalse(play.server().sence);
		assertFalse(play.client().sence);
	}

	@Test
	void teleportToLocationNeedsTheSenseType() {
		String refused = play.run("/teleporttolocation 10 64 -5");
		assertTrue(refused.contains("Your psychic power can't do this"), refused);
		// The refused teleport leaves x at 0.
		assertEquals(0.0, play.game.player().m_20185_());
		play.run("/add/removepsychictype sense");
		play.run("/teleporttolocation 10 64 -5");
		assertEquals(10.0, play.game.player().m_20185_());
		assertEquals(64.0, play.game.player().m_20186_());
		assertEquals(-5.0, play.game.player().m_20189_());
		// The client copy of the player moves too.
		assertEquals(10.0, net.minecraft.client.Minecraft.m_91087_().f_91074_.m_20185_());
	}
}
