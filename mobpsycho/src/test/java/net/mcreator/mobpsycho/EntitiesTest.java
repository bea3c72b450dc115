/*
 * Tests for the mod's registries, creative tabs, items and several mobs. The registry checks
 * compare sorted sets of paths in the mobpsycho namespace against names built from MOBS and armor
 * sets, and tab checks compare ordered item lists. The remaining tests use items and summon mobs
 * through Play, then check inventories, player variables, mob data and projectile motion.
 */
package net.mcreator.mobpsycho;

import net.mcreator.mobpsycho.entity.PushEntity;
import net.mcreator.mobpsycho.init.MobpsychoModItems;
import net.mcreator.mobpsycho.init.MobpsychoModMobEffects;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

class EntitiesTest {
	/**
	 * 17 mob names; each also needs a spawn egg item.
	 */
	static final List<String> MOBS = List.of("psychicmob", "weakspirit_1", "strongpsychicmob", "spiritshadow", "doll", "spiritshadowclone", "spiritdimplefullpower", "spiritdimpleclone",
			"spiritweakdimple", "spritboss", "strongerpsychic", "reigenarataka", "reigenaratakafullpower", "shigeo_kageyama", "spiritweakdimpleclone", "megumu_koyama", "teruki_hanazawa");
	final Play play = new Play();

	/**
	 * Keeps only mobpsycho keys and returns their paths in a TreeSet, so comparison ignores
	 * registration order.
	 */
	static Set<String> names(IForgeRegistry<?> registry) {
		return registry.getEntries().keySet().stream().filter(k -> k.m_135827_().equals("mobpsycho")).map(ResourceLocation::m_135815_).collect(Collectors.toCollection(TreeSet::new));
	}

	static Item item(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("mobpsycho", name));
	}

	/**
	 * Returns the tab's items in display order, so list equality also checks the order.
	 */
	static List<Item> tab(net.minecraft.world.item.CreativeModeTab tab) {
		return tab.getDisplayItems().stream().map(ItemStack::m_41720_).toList();
	}

	Inventory inventory() {
		return play.game.player().m_150109_();
	}

	@Test
	void everyEntityItemBlockAndTabIsRegisteredUnderItsName() {
		Set<String> entities = new TreeSet<>(MOBS);
		// The 17 mobs plus 5 projectiles give 22 entity types.
		entities.addAll(List.of("projectile_push", "projectile_blast", "projectile_fireball", "projectile_beam", "projectile_flatt"));
		assertEquals(entities, names(ForgeRegistries.ENTITY_TYPES));
		assertEquals(Set.of("psychicshieldblock", "psyciccrystal"), names(ForgeRegistries.BLOCKS));
		assertEquals(Set.of("mobpsycho", "evilspirits", "extraspirits", "psychics", "extramobs"), names(ForgeRegistries.CREATIVE_MODE_TABS));
		Set<String> items = new TreeSet<>(List.of("push", "blast", "fireball", "beam", "flatt", "psychicawakeningstone", "bettercontrolstone", "brawlerfist", "moboutfit_chestplate", "moboutfit_boots",
				"testformob_helmet", "terukifit_helmet", "terukifit_chestplate", "psychicshieldblock", "psyciccrystal"));
		// Four armor sets of three pieces add 12 items to the 15 listed, and the spawn eggs 17
		// more: 44 in all.
		for (String armor : List.of("mob_100", "idkmob", "reigenfullpower", "megumu_koyamafit"))
			items.addAll(List.of(armor + "_helmet", armor + "_chestplate", armor + "_boots"));
		MOBS.forEach(mob -> items.add(mob + "_spawn_egg"));
		assertEquals(items, names(ForgeRegistries.ITEMS));
		assertEquals(List.of(item("moboutfit_chestplate"), item("moboutfit_boots"), item("bettercontrolstone"), item("psyciccrystal")),
				tab(ForgeRegistries.CREATIVE_MODE_TABS.getValue(new ResourceLocation("mobpsycho", "mobpsycho"))));
	}

	@Test
	void vanillaCombatAndSpawnEggTabsReceiveTheModsItems() {
		assertEquals(List.of(item("moboutfit_chestplate"), item("moboutfit_boots"), item("psychicawakeningstone"), item("bettercontrolstone")), tab(CreativeModeTabs.VANILLA.get(CreativeModeTabs.f_256797_)));
		assertEquals(List.of(item("psychicmob_spawn_egg"), item("weakspirit_1_spawn_egg"), item("strongpsychicmob_spawn_egg"), item("spiritshadow_spawn_egg")),
				tab(CreativeModeTabs.VANILLA.get(CreativeModeTabs.f_256731_)));
	}

	@Test
	void awakeningStoneMakesThePlayerPsychicAndConsumesOneStone() {
		Item stone = MobpsychoModItems.PSYCHICAWAKENINGSTONE.get();
		// A spare stone in slot 1; one stone left after use means the stone used was consumed.
		inventory().f_35974_.set(1, new ItemStack(stone));
		String chat = play.run("use mobpsycho:psychicawakeningstone");
		assertTrue(chat.contains("Psycic type "), chat);
		assertTrue(play.server().psychic);
		assertTrue(play.client().psychic);
		assertEquals(1, inventory().m_18947_(stone));
		play.run("wait 5");
		double maxenergy = play.server().maxenergy;
		// maxenergy can take any value from 1 to 1000; strength is then maxenergy / 100.
		assertTrue(maxenergy >= 1 && maxenergy <= 1000, "maxenergy " + maxenergy);
		assertEquals(maxenergy / 100, play.client().psychicstrength);
		assertEquals(1.0, play.client().psychicoutput);
		assertEquals(22.0, play.game.player().m_21233_());
	}

	@Test
	void betterControlStoneWorksOnceAndIsConsumed() {
		Item stone = MobpsychoModItems.BETTERCONTROLSTONE.get();
		inventory().f_35974_.set(1, new ItemStack(stone));
		play.run("use mobpsycho:bettercontrolstone");
		assertTrue(play.server().bettercontrol);
		assertTrue(play.client().bettercontrol);
		assertEquals(1, inventory().m_18947_(stone));
		play.run("use mobpsycho:bettercontrolstone");
		// The second use consumes nothing, so the count rises to 2.
		assertEquals(2, inventory().m_18947_(stone));
		assertTrue(play.client().bettercontrol);
	}

	@Test
	void megumuKoyamaSpawnsEquippedWithHerStrength() {
		play.run("summon mobpsycho:megumu_koyama 0 0 2");
		Mob megumu = play.game.nearest(Mob.class);
		assertEquals(150, megumu.m_21124_(MobpsychoModMobEffects.N.get()).m_19564_());
		// Strength and armor are kept in the mob's persistent data.
		assertEquals(150.0, megumu.getPersistentData().m_128459_("psychicstrength"));
		assertEquals(35.0, megumu.getPersistentData().m_128459_("psychicarmor"));
		assertSame(MobpsychoModItems.MEGUMU_KOYAMAFIT_HELMET.get(), megumu.m_6844_(EquipmentSlot.HEAD).m_41720_());
	}

	@Test
	void terukiHanazawaLooksAtHisTargetEveryTick() {
		play.run("summon mobpsycho:teruki_hanazawa 3 0 4");
		Mob teruki = play.game.nearest(Mob.class);
		// The hit makes the player teruki's target.
		play.run("hit");
		play.run("wait 2");
		ServerPlayer player = play.game.player();
		assertSame(player, teruki.m_5448_());
		// Unit vector from teruki toward a point half a block above the player's y; the look must
		// match it within 1e-6.
		Vec3 toTarget = new Vec3(player.m_20185_(), player.m_20186_() + 0.5, player.m_20189_()).m_82546_(teruki.m_20299_(1f)).m_82541_();
		assertEquals(0.0, teruki.m_20154_().m_82546_(toTarget).m_82553_(), 1e-6);
	}

	@Test
	void brawlerFistVanishesOnceItIsNoLongerHeld() {
		Item fist = MobpsychoModItems.BRAWLERFIST.get();
		play.run("use mobpsycho:brawlerfist");
		play.run("wait 1");
		assertEquals(1, inventory().m_18947_(fist));
		// Selecting slot 1 means the fist is no longer held.
		inventory().f_35977_ = 1;
		play.run("wait 1");
		assertEquals(0, inventory().m_18947_(fist));
	}

	@Test
	void pushItemShootsAPushThatFliesAlongTheLookAndHitsTheMobInItsWay() {
		play.run("summon mobpsycho:psychicmob 0 0 12");
		LivingEntity mob = play.game.nearest(LivingEntity.class);
		play.run("use mobpsycho:push");
		PushEntity push = play.game.nearest(PushEntity.class);
		assertSame(play.game.player(), push.m_19749_());
		// Velocity is exactly 2 blocks a tick along z, the player's look.
		assertEquals(0.0, push.m_20184_().m_82546_(new Vec3(0, 0, 2)).m_82553_(), 1e-9);
		play.run("wait 2");
		// After 2 ticks: 2 × 2 = 4.
		assertEquals(4.0, push.m_20189_(), 1e-9);
		// The push flies 0.1 below the player's m_20188_ value.
		assertEquals(play.game.player().m_20188_() - 0.1, push.m_20186_(), 1e-9);
		play.run("wait 4");
		// Six ticks in all reach z 12, the mob's place, where the push hits and is removed.
		assertTrue(push.m_213877_());
		assertTrue(mob.m_21223_() < 10);
	}
}
