package net.mcreator.mobpsycho;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class CommandsTest {
	final Play play = new Play();

	@Test
	void joinedPlayerHasDefaultVariablesOnBothSides() {
		assertNotNull(play.server());
		assertNotNull(play.client());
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
	void badArgumentReportsAnErrorAndChangesNothing() {
		String out = play.run("/setmaxenergy lots");
		assertTrue(out.contains("Expected double"), out);
		assertEquals(1.0, play.server().maxenergy);
	}

	@Test
	void psychicTypeWordTogglesThroughTheFirstArgument() {
		assertTrue(play.run("/add/removepsychictype sense").contains("Psycic type Advanced sense"));
		assertTrue(play.server().sence);
		assertTrue(play.client().sence);
		play.run("/add/removepsychictype sense");
		assertFalse(play.server().sence);
		assertFalse(play.client().sence);
	}

	@Test
	void teleportToLocationNeedsTheSenseType() {
		String refused = play.run("/teleporttolocation 10 64 -5");
		assertTrue(refused.contains("Your psychic power can't do this"), refused);
		assertEquals(0.0, play.game.player().m_20185_());
		play.run("/add/removepsychictype sense");
		play.run("/teleporttolocation 10 64 -5");
		assertEquals(10.0, play.game.player().m_20185_());
		assertEquals(64.0, play.game.player().m_20186_());
		assertEquals(-5.0, play.game.player().m_20189_());
		assertEquals(10.0, net.minecraft.client.Minecraft.m_91087_().f_91074_.m_20185_());
	}
}
