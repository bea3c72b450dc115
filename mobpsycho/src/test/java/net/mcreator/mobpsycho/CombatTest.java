/*
 * Integration tests for combat, each driving one game through a Play console with summon, hit,
 * use, hurt, effect and wait lines, then checking mobs, blocks, health and the player's variables.
 * Most tests summon mobs along the z axis and read them back through the summon helper or
 * play.game.nearest. Player variables are read on both the server and client copies, which must
 * agree after each step. Tick counts in wait lines set when a queued effect, knockback or timer
 * has run.
 */
package net.mcreator.mobpsycho;

import net.mcreator.mobpsycho.init.MobpsychoModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class CombatTest {
	/**
	 * JUnit creates a new instance for each test method, so every test starts with its own Play
	 * and a fresh game.
	 */
	final Play play = new Play();

	<T extends LivingEntity> T summon(String entity, int dz, Class<T> type) {
		play.run("summon mobpsycho:" + entity + " 0 0 " + dz);
		return play.game.nearest(type);
	}

	@Test
	void hitMegumuRunsItsHurtProcedureThenTargetsThePlayerAndItsTickActsOnIt() {
		Mob megumu = summon("megumu_koyama", 2, Mob.class);
		assertFalse(megumu.m_6844_(EquipmentSlot.HEAD).m_41619_());
		// Twenty hits bring the mob below two thirds of its health, which runs its hurt procedure
		// and clears the head slot.
		for (int i = 0; i < 20; i++)
			play.run("hit");
		assertTrue(megumu.m_6844_(EquipmentSlot.HEAD).m_41619_(), "hurt below two thirds: the helmet is gone");
		// The 20 tick wait lets the tick procedure pick the player as target and apply the aura
		// effect.
		play.run("wait 20");
		assertSame(play.game.player(), megumu.m_5448_());
		assertTrue(megumu.m_21023_(MobpsychoModMobEffects.AURA.get()));
		assertTrue(megumu.getPersistentData().m_128459_("IA") > 0);
	}

	@Test
	void aMonsterTargetsTheNearestPlayerWithinItsFollowRange() {
		Mob near = summon("weakspirit_1", 5, Mob.class);
		// This second spirit is 30 blocks away and is expected to stay without a target.
		play.run("summon mobpsycho:weakspirit_1 0 0 30");
		play.run("wait 1");
		assertSame(play.game.player(), near.m_5448_());
		// Exactly one mob in the level has a target, so the far spirit did not take the player.
		assertEquals(1, play.game.server.m_129783_().getAllEntities().stream().filter(e -> e instanceof Mob mob && mob.m_5448_() != null).count());
	}

	@Test
	void aSpiritWithNoTargetTakesTheNearestMarkedMob() {
		Mob shadow = summon("spiritshadow", 30, Mob.class);
		// Megumu stands 4 blocks from the shadow and shigeo 8, so the nearer one must be chosen.
		play.run("summon mobpsycho:megumu_koyama 0 0 34");
		play.run("summon mobpsycho:shigeo_kageyama 0 0 38");
		play.run("wait 1");
		assertEquals("mobpsycho:megumu_koyama", net.minecraftforge.registries.ForgeRegistries.ENTITY_TYPES.getKey(shadow.m_5448_().m_6095_()).toString());
	}

	@Test
	void aPushHitsTheMobAndKnocksItAlongTheShootersLook() {
		Mob megumu = summon("megumu_koyama", 5, Mob.class);
		play.run("use mobpsycho:push");
		play.run("wait 4");
		assertTrue(megumu.m_21223_() < 10);
		// The push leaves the mob moving at exactly 2 blocks a tick along z, the player's look
		// direction.
		assertEquals(2.0, megumu.m_20184_().f_82481_, 1e-9);
		// The mob started at z 5, so anything past 5.5 shows the knockback has moved it.
		assertTrue(megumu.m_20189_() > 5.5);
		assertSame(play.game.player(), megumu.m_5448_());
	}

	@Test
	void aFlattHittingABlockFlattensTheBlocksAroundButNotBedrock() {
		ServerLevel level = play.game.server.m_129783_();
		// Bedrock sits between the wall and the near block, so the hit area reaches it while it
		// must survive.
		BlockPos wall = new BlockPos(0, 1, 8), near = new BlockPos(5, 0, 8), bedrock = new BlockPos(3, 1, 8);
		level.m_46597_(wall, Blocks.f_50069_.m_49966_());
		level.m_46597_(near, Blocks.f_50069_.m_49966_());
		level.m_46597_(bedrock, Blocks.f_50752_.m_49966_());
		play.run("use mobpsycho:flatt");
		play.run("wait 6");
		assertTrue(level.m_8055_(wall).m_60795_());
		assertTrue(level.m_8055_(near).m_60795_());
		// Bedrock keeps its block; the other two are air.
		assertSame(Blocks.f_50752_, level.m_8055_(bedrock).m_60734_());
	}

	@Test
	void aBlastHittingAMobExplodesAndItsResistanceSparesTheShooter() {
		// A low psychic strength for the blast; the player still ends at full health 20, so the
		// explosion spares the shooter.
		play.run("/setpsychicstrength 1");
		Mob megumu = summon("megumu_koyama", 6, Mob.class);
		play.run("use mobpsycho:blast");
		play.run("wait 4");
		assertFalse(megumu.m_6084_(), "the explosion killed the mob");
		assertEquals(20.0f, play.game.player().m_21223_());
	}

	@Test
	void inMobModeAttacksRaiseOutputAndHighOutputCancelsExplosions() {
		play.run("/mobmode");
		// Before output is raised, an explosion still deals its full 2 damage.
		assertTrue(play.run("hurt 2 explosion").contains("Dev took 2.0 explosion damage"));
		play.run("/setoutput 99");
		// Each zero-damage mob attack raises output; the 200 cap ends the loop if output never
		// reaches 100.
		for (int i = 0; i < 200 && play.server().psychicoutput < 100; i++)
			play.run("hurt 0 mob_attack");
		assertEquals(100.0, play.server().psychicoutput);
		assertEquals(100.0, play.client().psychicoutput);
		assertEquals("The attack was cancelled", play.run("hurt 2 explosion"));
		// 18 is 20 less the 2 taken from the first explosion; the cancelled one cost nothing.
		assertEquals(18.0f, play.game.player().m_21223_());
	}

	@Test
	void theDodgeEffectCancelsMostAttacksFromAMobAndStepsBack() {
		play.run("summon mobpsycho:psychicmob 0 0 3");
		// Lasts 30 seconds, far longer than the ten attacks below.
		play.run("effect mobpsycho:dodgee 30");
		int taken = 0, cancelled = 0;
		for (int i = 0; i < 10; i++) {
			// Names a psychicmob as the source, which the dodge needs; the last check shows a
			// sourceless attack is never dodged.
			String out = play.run("hurt 1 mob_attack mobpsycho:psychicmob");
			if (out.contains("cancelled")) {
				// Only the first cancelled attack checks the step, since later dodges move the
				// player again.
				if (cancelled++ == 0)
					assertEquals(0.5, Math.abs(play.game.player().m_20185_()), 1e-9, "the first dodge steps half a block");
			} else
				taken++;
		}
		assertTrue(cancelled > 0);
		// Each attack deals 1, so health falls by exactly the number taken.
		assertEquals(20.0f - taken, play.game.player().m_21223_());
		play.run("wait 6");
		// After 6 ticks the player is back on x 0.
		assertEquals(0.0, play.game.player().m_20185_(), 1e-9);
		assertTrue(play.run("hurt 1 mob_attack").contains("Dev took"), "an attack from no mob is never dodged");
	}

	@Test
	void mobModeDeathRulesCancelTheDeathAndThenResetTheUnknownState() {
		play.run("/mobmode");
		play.run("/setoutput 100");
		// With output 100 this death is cancelled: the same player object is still listed and
		// health is back to 20.
		play.run("hurt 100 generic");
		assertSame(play.game.player(), play.game.server.m_6846_().m_11314_().get(0));
		assertEquals(20.0f, play.game.player().m_21223_());
		assertTrue(play.server().unknown);
		assertTrue(play.client().unknown);
		assertEquals(15.0, play.client().psychicstrength);
		// The second death in the unknown state is cancelled too but leaves 5 health and resets
		// output to 1 and strength to 10.
		play.run("hurt 100 generic");
		assertEquals(5.0f, play.game.player().m_21223_());
		assertFalse(play.client().unknown);
		assertEquals(1.0, play.client().psychicoutput);
		assertEquals(10.0, play.client().psychicstrength);
	}

	@Test
	void afterRespawnTheVariablesAreCopiedButCrushOnlyWhenItWasNotADeath() {
		play.run("/setmaxenergy 300");
		play.server().crush = 4;
		var dead = play.game.player();
		play.run("hurt 100 generic");
		// A real death respawns a new player object, which gets maxenergy 300 copied but crush
		// reset to 0.
		assertNotSame(dead, play.game.player());
		assertEquals(20.0f, play.game.player().m_21223_());
		assertEquals(300.0, play.server().maxenergy);
		assertEquals(300.0, play.client().maxenergy);
		assertEquals(0.0, play.server().crush);
		play.server().crush = 4;
		// A respawn that is not a death; crush is expected to survive it on both copies.
		play.game.server.m_6846_().m_11236_(play.game.player(), true);
		// The client copy is checked only after the flush delivers the queued sync.
		net.minecraftforge.network.simple.SimpleChannel.flush();
		assertEquals(4.0, play.server().crush);
		assertEquals(4.0, play.client().crush);
		assertEquals(300.0, play.server().maxenergy);
	}

	@Test
	void rightClickingASpiritWeakDimpleTamesIt() {
		TamableAnimal dimple = summon("spiritweakdimple", 2, TamableAnimal.class);
		assertFalse(dimple.m_21824_());
		play.run("interact");
		assertTrue(dimple.m_21824_());
		assertSame(play.game.player(), dimple.m_269323_());
	}
}
