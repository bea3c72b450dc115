/*
 * Drives the mod through a Play harness that runs text commands: key presses, clicks, waits and
 * slash commands. Tests then check the values from play.server() and play.client(), the open
 * screen, the HUD text and the renderer and particle registries. Most tests start with awaken to
 * get a basic-type psychic. selectInSlot2 binds an ability to slot 2 so that Z uses it.
 */
package net.mcreator.mobpsycho;

import net.mcreator.mobpsycho.client.gui.PsychicpowersScreen;
import net.mcreator.mobpsycho.client.renderer.ShigeoKageyamaRenderer;
import net.mcreator.mobpsycho.entity.BlastEntity;
import net.mcreator.mobpsycho.entity.PushEntity;
import net.mcreator.mobpsycho.entity.ShigeoKageyamaEntity;
import net.mcreator.mobpsycho.init.MobpsychoModEntities;
import net.mcreator.mobpsycho.init.MobpsychoModMobEffects;
import net.mcreator.mobpsycho.init.MobpsychoModParticleTypes;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ClientTest {
	/**
	 * JUnit creates a new test instance per method by default, so each test gets its own Play.
	 */
	final Play play = new Play();

	/** A psychic player of the basic type: the awakening stone rolls a type (its queued work done after 5 ticks), so basic is added when it rolled another, and pyro taken away. */
	void awaken() {
		play.run("use mobpsycho:psychicawakeningstone");
		play.run("wait 5");
		if (!play.server().basic && !play.server().basicadvance)
			play.run("/add/removepsychictype basic");
		if (play.server().pyro)
			play.run("/add/removepsychictype pyro");
	}

	/** Selects an ability on the powers screen and puts it in slot 2, which R then selects. */
	void selectInSlot2(String ability) {
		play.run("key M");
		play.run("click " + ability);
		play.run("click button_2");
		play.run("key R");
	}

	@Test
	void mOpensThePowersScreenOnlyForAPsychicPlayer() {
		// Before awaken, M leaves f_91080_ null.
		play.run("key M");
		assertNull(Minecraft.m_91087_().f_91080_);
		awaken();
		play.run("key M");
		assertInstanceOf(PsychicpowersScreen.class, Minecraft.m_91087_().f_91080_);
		assertTrue(play.run("screen").contains("button: gui.mobpsycho.psychicpowers.button_pull"));
	}

	@Test
	void pullGoesIntoSlotOneOnBothSidesAndTheLabelShowsIt() {
		awaken();
		play.run("key M");
		play.run("click button_pull");
		play.run("click button_1");
		// Choosing a slot closes the screen, so the label check reopens it with M.
		assertNull(Minecraft.m_91087_().f_91080_);
		assertEquals("Psychic Pull", play.server().attack1);
		assertEquals("Psychic Pull", play.client().attack1);
		assertEquals(1.0, play.client().psy1);
		play.run("key M");
		assertTrue(play.run("screen").contains("text: Psychic Pull"));
	}

	@Test
	void pyroButtonsAreHiddenAndRefuseWithoutThePyroType() {
		awaken();
		play.run("key M");
		assertFalse(play.run("screen").contains("button_fire_ball"));
		// The click is made while the button is hidden, to check the selection stays off 8.0.
		// After pyro is added, the same click sets it.
		play.run("click button_fire_ball");
		assertNotEquals(8.0, play.server().psychicattackselect);
		play.run("/add/removepsychictype pyro");
		assertTrue(play.run("screen").contains("button_fire_ball"));
		play.run("click button_fire_ball");
		assertEquals(8.0, play.server().psychicattackselect);
	}

	@Test
	void rStepsThroughTheSlotsAndBackwardsWhileSneaking() {
		awaken();
		play.run("key M");
		play.run("click button_pull");
		play.run("click button_2");
		// The first R shows attack 2. Sneaking is then set on both the server player and the
		// client player. Under sneaking, R goes back to attack 1 and then wraps to attack 6.
		assertTrue(play.run("key R").contains("[action bar] attack 2"));
		assertEquals(1.0, play.server().psyagin);
		assertEquals(2.0, play.client().psyswap);
		play.game.player().m_20260_(true);
		Minecraft.m_91087_().f_91074_.m_20260_(true);
		assertTrue(play.run("key R").contains("[action bar] attack 1"));
		assertTrue(play.run("key R").contains("[action bar] attack 6"));
		assertEquals(6.0, play.server().psyswap);
		assertEquals(6.0, play.client().psyswap);
	}

	@Test
	void zPullsWithTheSelectedAbility() {
		awaken();
		selectInSlot2("button_pull");
		play.run("key Z");
		assertTrue(play.game.player().m_21023_(MobpsychoModMobEffects.PSYCHICPULL.get()));
	}

	@Test
	void zPushesOnlyWithTenEnergyAndSpendsIt() {
		awaken();
		selectInSlot2("button_push");
		// 9 is one short of the 10 energy a push needs, so no PushEntity appears and energy stays
		// 9. From 50, one push leaves 40 on both sides.
		play.run("/setamount 9");
		play.run("key Z");
		assertNull(play.game.nearest(PushEntity.class));
		assertEquals(9.0, play.server().psychicenergy);
		play.run("/setamount 50");
		play.run("key Z");
		assertNotNull(play.game.nearest(PushEntity.class));
		assertEquals(40.0, play.server().psychicenergy);
		assertEquals(40.0, play.client().psychicenergy);
	}

	@Test
	void zBlastsOnlyWithAThousandEnergyAndSpendsFiveHundred() {
		awaken();
		selectInSlot2("button_psychic_blast");
		// 999 is one short of the 1000 threshold. From 1200, one blast spends 500 and leaves 700.
		play.run("/setamount 999");
		assertTrue(play.run("key Z").contains("[action bar] Not enough energy"));
		assertNull(play.game.nearest(BlastEntity.class));
		play.run("/setamount 1200");
		play.run("key Z");
		assertNotNull(play.game.nearest(BlastEntity.class));
		assertEquals(700.0, play.server().psychicenergy);
		assertEquals(700.0, play.client().psychicenergy);
	}

	@Test
	void hudShowsOutputAndEnergyOnlyForAPsychicPlayer() {
		// A non-psychic player's HUD renders as the empty string.
		assertEquals("", play.run("hud"));
		awaken();
		play.run("/setamount 7");
		// The pattern fixes output at 1.0% and energy at 7.0 but allows any whole-number maximum.
		assertTrue(play.run("hud").matches("Output:1\\.0%\nEnergy:7\\.0/\\d+\\.0"));
	}

	@Test
	void everyEntityTypeHasARendererAndEveryParticleAProvider() {
		// Each registered entity type must have a renderer. Its registry name is the failure
		// message.
		ForgeRegistries.ENTITY_TYPES.getEntries().forEach((name, type) -> assertNotNull(EntityRenderersEvent.RegisterRenderers.RENDERERS.get(type), name.toString()));
		for (var type : new Object[]{MobpsychoModParticleTypes.MOB_80.get(), MobpsychoModParticleTypes.MOB_90.get(), MobpsychoModParticleTypes.WHITE.get()})
			assertNotNull(ParticleEngine.PROVIDERS.get(type));
	}

	@Test
	void mobModeAtNinetyOutputMakesItsParticlesOnTheClient() {
		play.run("/mobmode");
		play.run("/setoutput 90");
		play.run("wait 1");
		// made counts particles per type. After one tick at output 90, both MOB_80 and MOB_90 must
		// have been produced.
		assertTrue(Minecraft.m_91087_().f_91061_.made.get(MobpsychoModParticleTypes.MOB_80.get()) > 0);
		assertTrue(Minecraft.m_91087_().f_91061_.made.get(MobpsychoModParticleTypes.MOB_90.get()) > 0);
	}

	@Test
	void mobModeAtNinetyFiveOutputSendsItsParticlesOncePerTickWhateverIsNearby() {
		// A stub provider lets particles of f_123808_ be counted. The finally block removes it
		// even when an assertion fails.
		ParticleEngine.PROVIDERS.put(ParticleTypes.f_123808_, (ParticleProvider<SimpleParticleType>) (type, level, x, y, z, dx, dy, dz) -> new Particle(level, x, y, z) {
			public ParticleRenderType m_7556_() {
				return null;
			}
		});
		try {
			play.run("/mobmode");
			play.run("/setoutput 95");
			play.run("summon mobpsycho:reigenarataka 0 0 3");
			play.run("summon mobpsycho:reigenarataka 0 0 5");
			// Counts are cleared after the summons, so only the next tick is measured. The two
			// nearby entities must not change the expected 5.
			Minecraft.m_91087_().f_91061_.made.clear();
			play.run("wait 1");
			assertEquals(5, Minecraft.m_91087_().f_91061_.made.get(ParticleTypes.f_123808_));
		} finally {
			ParticleEngine.PROVIDERS.remove(ParticleTypes.f_123808_);
		}
	}

	@Test
	void shigeoShakesOnlyAtFullOutput() {
		ShigeoKageyamaEntity shigeo = (ShigeoKageyamaEntity) play.game.summon(MobpsychoModEntities.SHIGEO_KAGEYAMA.get(), new Vec3(0, 0, 3));
		ShigeoKageyamaRenderer renderer = (ShigeoKageyamaRenderer) EntityRenderersEvent.RegisterRenderers.RENDERERS.get(MobpsychoModEntities.SHIGEO_KAGEYAMA.get());
		assertFalse(renderer.isShaking(shigeo));
		// No tick runs between this write and the check, so the renderer's answer changes from the
		// write alone.
		shigeo.getPersistentData().m_128347_("moboutput", 200);
		assertTrue(renderer.isShaking(shigeo));
	}
}
