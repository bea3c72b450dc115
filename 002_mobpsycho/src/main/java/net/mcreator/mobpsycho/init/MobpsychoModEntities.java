package net.mcreator.mobpsycho.init;

import net.mcreator.mobpsycho.entity.BlastEntity;
import net.mcreator.mobpsycho.entity.PsychicmobEntity;
import net.mcreator.mobpsycho.entity.PushEntity;
import net.mcreator.mobpsycho.entity.SpiritshadowEntity;
import net.mcreator.mobpsycho.entity.StrongpsychicmobEntity;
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
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "mobpsycho");
	public static final RegistryObject<EntityType<PushEntity>> PUSH = register("projectile_push",
			EntityType.Builder.<PushEntity>m_20704_(PushEntity::new, MobCategory.MISC).setCustomClientFactory(PushEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<BlastEntity>> BLAST = register("projectile_blast",
			EntityType.Builder.<BlastEntity>m_20704_(BlastEntity::new, MobCategory.MISC).setCustomClientFactory(BlastEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<PsychicmobEntity>> PSYCHICMOB = register("psychicmob",
			EntityType.Builder.<PsychicmobEntity>m_20704_(PsychicmobEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(PsychicmobEntity::new)
					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<Weakspirit1Entity>> WEAKSPIRIT_1 = register("weakspirit_1", EntityType.Builder.<Weakspirit1Entity>m_20704_(Weakspirit1Entity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Weakspirit1Entity::new).m_20719_().m_20699_(0.4f, 0.7f));
	public static final RegistryObject<EntityType<StrongpsychicmobEntity>> STRONGPSYCHICMOB = register("strongpsychicmob", EntityType.Builder.<StrongpsychicmobEntity>m_20704_(StrongpsychicmobEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(StrongpsychicmobEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SpiritshadowEntity>> SPIRITSHADOW = register("spiritshadow", EntityType.Builder.<SpiritshadowEntity>m_20704_(SpiritshadowEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SpiritshadowEntity::new).m_20719_().m_20699_(0.6f, 1.8f));

	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> (EntityType<T>) entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		event.enqueueWork(() -> {
			PsychicmobEntity.init();
			Weakspirit1Entity.init();
			StrongpsychicmobEntity.init();
			SpiritshadowEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(PSYCHICMOB.get(), PsychicmobEntity.createAttributes().m_22265_());
		event.put(WEAKSPIRIT_1.get(), Weakspirit1Entity.createAttributes().m_22265_());
		event.put(STRONGPSYCHICMOB.get(), StrongpsychicmobEntity.createAttributes().m_22265_());
		event.put(SPIRITSHADOW.get(), SpiritshadowEntity.createAttributes().m_22265_());
	}
}
