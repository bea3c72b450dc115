/*
 * Tests for the mod's potion effects, energy regeneration, strength setting and mob mode, all
 * driven by Play command lines and wait ticks. The worked energy numbers follow the per-tick rates
 * given in the comments next to them, read on both variable copies. Aura given for n seconds lasts
 * n × 20 ticks, as the status line's 100t for 5 seconds shows.
 */
package net.mcreator.mobpsycho;

import net.mcreator.mobpsycho.init.MobpsychoModMobEffects;
import net.minecraft.world.entity.Pose;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class EffectsTest {
	final Play play = new Play();

	/** The awakening stone makes the player psychic; its queued work sets output to 1 after 5 ticks. Then energy 100 of 1000. */
	private void psychicWith100Energy() {
		play.run("use mobpsycho:psychicawakeningstone");
		play.run("wait 5");
		play.run("/setmaxenergy 1000");
		play.run("/setamount 100");
	}

	@Test
	void energyRegeneratesOnTicksOnlyForAPsychicPlayerBelowMax() {
		play.run("/setmaxenergy 1000");
		play.run("/setamount 100");
		// The player is not psychic yet, so four ticks add nothing.
		play.run("wait 4");
		assertEquals(100.0, play.server().psychicenergy);
		psychicWith100Energy();
		play.run("wait 4");
		// 100 + 4 × 2.5 = 110.
		assertEquals(110.0, play.server().psychicenergy); // output 1: +1.5 and +1 a tick
		assertEquals(110.0, play.client().psychicenergy);
		play.run("/setamount 1000");
		// At the maximum of 1000, regeneration adds nothing more.
		play.run("wait 2");
		assertEquals(1000.0, play.server().psychicenergy);
	}

	@Test
	void auraTakesEnergyEachTickWhileItLastsThenIsGone() {
		psychicWith100Energy();
		play.run("effect mobpsycho:aura 1");
		play.run("wait 10");
		// A net loss of 0.5 a tick: 100 − 10 × 0.5 = 95.
		assertEquals(95.0, play.server().psychicenergy); // -3 by the aura, +2.5 by regeneration, each tick
		assertEquals(95.0, play.client().psychicenergy);
		play.run("wait 10");
		assertFalse(play.game.player().m_21023_(MobpsychoModMobEffects.AURA.get()));
		// Aura for 1 second lasts 20 ticks: 100 − 20 × 0.5 = 90, and then it is gone.
		assertEquals(90.0, play.server().psychicenergy);
		play.run("wait 2");
		// Regeneration alone: 90 + 2 × 2.5 = 95.
		assertEquals(95.0, play.server().psychicenergy);
	}

	@Test
	void sleepLaysThePlayerDownAndItsExpiryStandsThemUp() {
		play.run("effect mobpsycho:sleep 1");
		play.run("wait 1");
		assertEquals(Pose.SWIMMING, play.game.player().m_20089_());
		// 20 ticks in all, the length of 1 second of sleep.
		play.run("wait 19");
		assertEquals(Pose.STANDING, play.game.player().m_20089_());
		assertTrue(play.run("status").contains("effects: []"));
	}

	@Test
	void strengthIsSetOnlyWithoutAura() {
		assertTrue(play.run("/setpsychicstrength 5").contains("1% psychic strength set to 5.0"));
		assertEquals(5.0, play.client().psychicstrength);
		play.run("effect mobpsycho:aura 5");
		// While aura is active the command only answers in chat and strength stays 5.
		assertEquals("[chat] remove aura", play.run("/setpsychicstrength 9"));
		assertEquals(5.0, play.server().psychicstrength);
		assertTrue(play.run("status").contains("effects: [mobpsycho:aura 100t amp 0]"));
	}

	@Test
	void mobModeTogglesAndIsRefusedWhileAuraIsActive() {
		assertTrue(play.run("/mobmode").contains("Mob mode enabled"));
		assertTrue(play.client().ISMOB);
		assertEquals(10.0, play.server().psychicstrength);
		assertEquals(15000.0, play.client().maxenergy);
		play.run("effect mobpsycho:aura 1");
		// Refused while aura lasts; the mode stays on.
		assertTrue(play.run("/mobmode").contains("disabled aura first"));
		assertTrue(play.server().ISMOB);
		// The 20 ticks outlast the 1 second aura, so disabling is then allowed.
		play.run("wait 20");
		var inMobMode = play.game.player();
		assertTrue(play.run("/mobmode").contains("Mob mode disabled"));
		assertNotSame(inMobMode, play.game.player(), "leaving runs /kill: the player respawns");
		assertFalse(play.server().ISMOB);
		assertFalse(play.client().ISMOB);
		assertEquals(0.0, play.server().psychicstrength);
	}
}
