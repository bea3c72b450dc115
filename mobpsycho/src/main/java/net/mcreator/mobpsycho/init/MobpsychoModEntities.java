/*
 * Declares every entity type of the mod in one deferred entity registry and hooks two mod-bus
 * setup steps for the non-projectile types. The five "projectile_" types are MISC entities with
 * update interval 1, and the other seventeen are CREATURE or MONSTER mobs with interval 3. Each
 * field goes through the private register helper, which ties the registry name to the builder.
 * During common setup each mob class's static init() is queued. When attributes are created, each
 * mob type is paired with its createAttributes() result. Both lists cover the same seventeen mobs
 * and must stay in step with the fields.
 */
package net.mcreator.mobpsycho.init;

import net.mcreator.mobpsycho.entity.BeamEntity;
import net.mcreator.mobpsycho.entity.BlastEntity;
import net.mcreator.mobpsycho.entity.DollEntity;
import net.mcreator.mobpsycho.entity.FireballEntity;
import net.mcreator.mobpsycho.entity.FlattEntity;
import net.mcreator.mobpsycho.entity.MegumuKoyamaEntity;
import net.mcreator.mobpsycho.entity.PsychicmobEntity;
import net.mcreator.mobpsycho.entity.PushEntity;
import net.mcreator.mobpsycho.entity.ReigenaratakaEntity;
import net.mcreator.mobpsycho.entity.ReigenaratakafullpowerEntity;
import net.mcreator.mobpsycho.entity.ShigeoKageyamaEntity;
import net.mcreator.mobpsycho.entity.SpiritdimplecloneEntity;
import net.mcreator.mobpsycho.entity.SpiritdimplefullpowerEntity;
import net.mcreator.mobpsycho.entity.SpiritshadowEntity;
import net.mcreator.mobpsycho.entity.SpiritshadowcloneEntity;
import net.mcreator.mobpsycho.entity.SpiritweakdimpleEntity;
import net.mcreator.mobpsycho.entity.SpiritweakdimplecloneEntity;
import net.mcreator.mobpsycho.entity.SpritbossEntity;
import net.mcreator.mobpsycho.entity.StrongerpsychicEntity;
import net.mcreator.mobpsycho.entity.StrongpsychicmobEntity;
import net.mcreator.mobpsycho.entity.TerukiHanazawaEntity;
import net.mcreator.mobpsycho.entity.Weakspirit1Entity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MobpsychoModEntities {
	/**
	 * Entity types are created only when this register's suppliers run, so the RegistryObject
	 * fields below can't be resolved with get() before the entity registry event.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "mobpsycho");
	/**
	 * PUSH, BLAST, FIREBALL, BEAM and FLATT share this projectile pattern: MISC category, the same
	 * constructor reused as the client factory, velocity updates on, tracking range 64 and update
	 * interval 1. With interval 1, clients get updates every tick rather than every third tick as
	 * the mobs do.
	 */
	public static final RegistryObject<EntityType<PushEntity>> PUSH = register("projectile_push",
			EntityType.Builder.<PushEntity>m_20704_(PushEntity::new, MobCategory.MISC).setCustomClientFactory(PushEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<BlastEntity>> BLAST = register("projectile_blast",
			EntityType.Builder.<BlastEntity>m_20704_(BlastEntity::new, MobCategory.MISC).setCustomClientFactory(BlastEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * The mob pattern is CREATURE or MONSTER category, velocity updates on, interval 3, and
	 * tracking range 125 or 64 depending on the type. PSYCHICMOB uses 125 and passes 0.6f, 1.8f to
	 * the final builder call.
	 */
	public static final RegistryObject<EntityType<PsychicmobEntity>> PSYCHICMOB = register("psychicmob",
			EntityType.Builder.<PsychicmobEntity>m_20704_(PsychicmobEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(125).setUpdateInterval(3)
					.setCustomClientFactory(PsychicmobEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * WEAKSPIRIT_1, SPIRITSHADOW, REIGENARATAKA, REIGENARATAKAFULLPOWER and SHIGEO_KAGEYAMA are
	 * the only builders with the extra m_20719_() call. WEAKSPIRIT_1 is also the only mob given
	 * 0.4f, 0.7f instead of 0.6f, 1.8f.
	 */
	public static final RegistryObject<EntityType<Weakspirit1Entity>> WEAKSPIRIT_1 = register("weakspirit_1",
			EntityType.Builder.<Weakspirit1Entity>m_20704_(Weakspirit1Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(Weakspirit1Entity::new).m_20719_().m_20699_(0.4f, 0.7f));
	public static final RegistryObject<EntityType<StrongpsychicmobEntity>> STRONGPSYCHICMOB = register("strongpsychicmob",
			EntityType.Builder.<StrongpsychicmobEntity>m_20704_(StrongpsychicmobEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(125).setUpdateInterval(3)
					.setCustomClientFactory(StrongpsychicmobEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SpiritshadowEntity>> SPIRITSHADOW = register("spiritshadow",
			EntityType.Builder.<SpiritshadowEntity>m_20704_(SpiritshadowEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SpiritshadowEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * FIREBALL follows the projectile pattern, but on the client it is drawn by the vanilla
	 * ThrownItemRenderer rather than a mod renderer.
	 */
	public static final RegistryObject<EntityType<FireballEntity>> FIREBALL = register("projectile_fireball",
			EntityType.Builder.<FireballEntity>m_20704_(FireballEntity::new, MobCategory.MISC).setCustomClientFactory(FireballEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<BeamEntity>> BEAM = register("projectile_beam",
			EntityType.Builder.<BeamEntity>m_20704_(BeamEntity::new, MobCategory.MISC).setCustomClientFactory(BeamEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * DOLL is a MONSTER with tracking range 64 and no m_20719_() call, and its init and attributes
	 * are registered below like the other mobs.
	 */
	public static final RegistryObject<EntityType<DollEntity>> DOLL = register("doll",
			EntityType.Builder.<DollEntity>m_20704_(DollEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DollEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<FlattEntity>> FLATT = register("projectile_flatt",
			EntityType.Builder.<FlattEntity>m_20704_(FlattEntity::new, MobCategory.MISC).setCustomClientFactory(FlattEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * SPIRITSHADOWCLONE, SPIRITDIMPLEFULLPOWER, SPIRITDIMPLECLONE and SPRITBOSS use tracking range
	 * 125 although they are MONSTER category. SPIRITSHADOW, SPIRITWEAKDIMPLE,
	 * SPIRITWEAKDIMPLECLONE, WEAKSPIRIT_1 and DOLL stay at 64.
	 */
	public static final RegistryObject<EntityType<SpiritshadowcloneEntity>> SPIRITSHADOWCLONE = register("spiritshadowclone",
			EntityType.Builder.<SpiritshadowcloneEntity>m_20704_(SpiritshadowcloneEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(125)
					.setUpdateInterval(3).setCustomClientFactory(SpiritshadowcloneEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SpiritdimplefullpowerEntity>> SPIRITDIMPLEFULLPOWER = register("spiritdimplefullpower",
			EntityType.Builder.<SpiritdimplefullpowerEntity>m_20704_(SpiritdimplefullpowerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(125)
					.setUpdateInterval(3).setCustomClientFactory(SpiritdimplefullpowerEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SpiritdimplecloneEntity>> SPIRITDIMPLECLONE = register("spiritdimpleclone",
			EntityType.Builder.<SpiritdimplecloneEntity>m_20704_(SpiritdimplecloneEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(125)
					.setUpdateInterval(3).setCustomClientFactory(SpiritdimplecloneEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SpiritweakdimpleEntity>> SPIRITWEAKDIMPLE = register("spiritweakdimple",
			EntityType.Builder.<SpiritweakdimpleEntity>m_20704_(SpiritweakdimpleEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SpiritweakdimpleEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SpritbossEntity>> SPRITBOSS = register("spritboss",
			EntityType.Builder.<SpritbossEntity>m_20704_(SpritbossEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(125).setUpdateInterval(3)
					.setCustomClientFactory(SpritbossEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<StrongerpsychicEntity>> STRONGERPSYCHIC = register("strongerpsychic",
			EntityType.Builder.<StrongerpsychicEntity>m_20704_(StrongerpsychicEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(125).setUpdateInterval(3)
					.setCustomClientFactory(StrongerpsychicEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * These two types have identical builder settings, so only their class, constructor and
	 * registry name differ.
	 */
	public static final RegistryObject<EntityType<ReigenaratakaEntity>> REIGENARATAKA = register("reigenarataka",
			EntityType.Builder.<ReigenaratakaEntity>m_20704_(ReigenaratakaEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(125).setUpdateInterval(3)
					.setCustomClientFactory(ReigenaratakaEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ReigenaratakafullpowerEntity>> REIGENARATAKAFULLPOWER = register("reigenaratakafullpower",
			EntityType.Builder.<ReigenaratakafullpowerEntity>m_20704_(ReigenaratakafullpowerEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(125)
					.setUpdateInterval(3).setCustomClientFactory(ReigenaratakafullpowerEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ShigeoKageyamaEntity>> SHIGEO_KAGEYAMA = register("shigeo_kageyama",
			EntityType.Builder.<ShigeoKageyamaEntity>m_20704_(ShigeoKageyamaEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(125).setUpdateInterval(3)
					.setCustomClientFactory(ShigeoKageyamaEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SpiritweakdimplecloneEntity>> SPIRITWEAKDIMPLECLONE = register("spiritweakdimpleclone",
			EntityType.Builder.<SpiritweakdimplecloneEntity>m_20704_(SpiritweakdimplecloneEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SpiritweakdimplecloneEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * MEGUMU_KOYAMA and TERUKI_HANAZAWA are CREATURE types with range 125 and no m_20719_() call,
	 * like PSYCHICMOB.
	 */
	public static final RegistryObject<EntityType<MegumuKoyamaEntity>> MEGUMU_KOYAMA = register("megumu_koyama",
			EntityType.Builder.<MegumuKoyamaEntity>m_20704_(MegumuKoyamaEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(125).setUpdateInterval(3)
					.setCustomClientFactory(MegumuKoyamaEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<TerukiHanazawaEntity>> TERUKI_HANAZAWA = register("teruki_hanazawa",
			EntityType.Builder.<TerukiHanazawaEntity>m_20704_(TerukiHanazawaEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(125).setUpdateInterval(3)
					.setCustomClientFactory(TerukiHanazawaEntity::new).m_20699_(0.6f, 1.8f));

	/**
	 * Registers a type under registryname and passes the same string to the builder's m_20712_
	 * inside the supplier, so the two names can't drift apart. The builder is configured eagerly
	 * when the field initializer runs, but m_20712_ waits until the registry invokes the supplier.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork runs the body on the main thread after the parallel common-setup phase, so
		// the init() calls below run one at a time in this order rather than alongside other mods'
		// setup.
		event.enqueueWork(() -> {
			// Only the seventeen mob types get an init() call and the five projectile types have
			// none. A new mob type needs a line here and one in registerAttributes.
			PsychicmobEntity.init();
			Weakspirit1Entity.init();
			StrongpsychicmobEntity.init();
			SpiritshadowEntity.init();
			DollEntity.init();
			SpiritshadowcloneEntity.init();
			SpiritdimplefullpowerEntity.init();
			SpiritdimplecloneEntity.init();
			SpiritweakdimpleEntity.init();
			SpritbossEntity.init();
			StrongerpsychicEntity.init();
			ReigenaratakaEntity.init();
			ReigenaratakafullpowerEntity.init();
			ShigeoKageyamaEntity.init();
			SpiritweakdimplecloneEntity.init();
			MegumuKoyamaEntity.init();
			// This is the last of the seventeen, and the order follows the field declaration order
			// with the projectiles skipped.
			TerukiHanazawaEntity.init();
		});
	}

	/**
	 * Fires after the entity registry is filled, so each get() here returns a registered type.
	 * Each mob type is paired with the map built from its class's createAttributes() through
	 * m_22265_(), and the projectile types are not listed.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(PSYCHICMOB.get(), PsychicmobEntity.createAttributes().m_22265_());
		event.put(WEAKSPIRIT_1.get(), Weakspirit1Entity.createAttributes().m_22265_());
		event.put(STRONGPSYCHICMOB.get(), StrongpsychicmobEntity.createAttributes().m_22265_());
		event.put(SPIRITSHADOW.get(), SpiritshadowEntity.createAttributes().m_22265_());
		event.put(DOLL.get(), DollEntity.createAttributes().m_22265_());
		event.put(SPIRITSHADOWCLONE.get(), SpiritshadowcloneEntity.createAttributes().m_22265_());
		event.put(SPIRITDIMPLEFULLPOWER.get(), SpiritdimplefullpowerEntity.createAttributes().m_22265_());
		event.put(SPIRITDIMPLECLONE.get(), SpiritdimplecloneEntity.createAttributes().m_22265_());
		event.put(SPIRITWEAKDIMPLE.get(), SpiritweakdimpleEntity.createAttributes().m_22265_());
		event.put(SPRITBOSS.get(), SpritbossEntity.createAttributes().m_22265_());
		event.put(STRONGERPSYCHIC.get(), StrongerpsychicEntity.createAttributes().m_22265_());
		event.put(REIGENARATAKA.get(), ReigenaratakaEntity.createAttributes().m_22265_());
		event.put(REIGENARATAKAFULLPOWER.get(), ReigenaratakafullpowerEntity.createAttributes().m_22265_());
		event.put(SHIGEO_KAGEYAMA.get(), ShigeoKageyamaEntity.createAttributes().m_22265_());
		event.put(SPIRITWEAKDIMPLECLONE.get(), SpiritweakdimplecloneEntity.createAttributes().m_22265_());
		event.put(MEGUMU_KOYAMA.get(), MegumuKoyamaEntity.createAttributes().m_22265_());
		event.put(TERUKI_HANAZAWA.get(), TerukiHanazawaEntity.createAttributes().m_22265_());
	}
}
