/*
 * Keeps a per-player set of numeric, boolean and string values as a Forge capability, saves them
 * to NBT and mirrors them to clients. PlayerVariablesProvider attaches one PlayerVariables
 * instance to each Player that is not a FakePlayer and hands it out through
 * PLAYER_VARIABLES_CAPABILITY. writeNBT and readNBT use one key set, both for saving and for the
 * network message. On login, respawn, dimension change and clone, the handlers call
 * syncPlayerVariables for each entity in the m_6907_() list, and the client handler copies the
 * received values into that entity's own instance.
 */
package net.mcreator.mobpsycho.network;

import java.util.ArrayList;
import java.util.function.Supplier;

import net.mcreator.mobpsycho.MobpsychoMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Subscribes on the mod event bus, which is where the setup and capability-registration events
 * below arrive.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MobpsychoModVariables {
	/**
	 * Arguments go in this order: the message type, its encoder, its decoding constructor and its
	 * client handler.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		MobpsychoMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Registering the class is what lets the CapabilityManager.get token in
	 * PLAYER_VARIABLES_CAPABILITY resolve to a usable capability.
	 */
	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * No bus is given, so these handlers listen on the Forge game event bus rather than the mod
	 * bus used by the outer class.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// The broadcast runs only when m_5776_() on the player's m_9236_() is false.
			if (!event.getEntity().m_9236_().m_5776_()) {
				// The list is copied first so that changes to it while messages go out do not
				// disturb the loop. An entity without the capability gets a throwaway default
				// instance, and syncPlayerVariables sends nothing for anything that is not a
				// ServerPlayer.
				for (Entity entityiterator : new ArrayList<>(event.getEntity().m_9236_().m_6907_()))
					entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(entityiterator);
			}
		}

		/**
		 * This is the same broadcast as on login, run after a respawn.
		 */
		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().m_9236_().m_5776_()) {
				for (Entity entityiterator : new ArrayList<>(event.getEntity().m_9236_().m_6907_()))
					entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(entityiterator);
			}
		}

		/**
		 * This is the same broadcast again, run after the player moves to another dimension.
		 */
		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().m_9236_().m_5776_()) {
				for (Entity entityiterator : new ArrayList<>(event.getEntity().m_9236_().m_6907_()))
					entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(entityiterator);
			}
		}

		/**
		 * Carries values from the old player object to the new one. Every field except crush and
		 * crush2 is copied on every clone.
		 */
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// revive() is called on the original before its capability is read below.
			event.getOriginal().revive();
			// If either side lacks the capability, the copy reads from or writes into a fresh
			// default instance and has no lasting effect.
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			clone.psychicoutput = original.psychicoutput;
			clone.psychicenergy = original.psychicenergy;
			clone.psychicstrength = original.psychicstrength;
			clone.psychic = original.psychic;
			clone.maxenergy = original.maxenergy;
			clone.psychicattack = original.psychicattack;
			clone.psychicattackselect = original.psychicattackselect;
			clone.attack1 = original.attack1;
			clone.attack2 = original.attack2;
			clone.attack3 = original.attack3;
			clone.attack4 = original.attack4;
			clone.attack5 = original.attack5;
			clone.psyagin = original.psyagin;
			clone.psyswap = original.psyswap;
			clone.psy1 = original.psy1;
			clone.psy2 = original.psy2;
			clone.psy3 = original.psy3;
			clone.psy4 = original.psy4;
			clone.psy5 = original.psy5;
			clone.aurastart = original.aurastart;
			clone.bettercontrol = original.bettercontrol;
			clone.psy6 = original.psy6;
			clone.attack6 = original.attack6;
			clone.ISMOB = original.ISMOB;
			clone.mobarmor = original.mobarmor;
			clone.mob100 = original.mob100;
			clone.health = original.health;
			clone.unknown = original.unknown;
			clone.unknowntimer = original.unknowntimer;
			clone.CONTROL = original.CONTROL;
			clone.basic = original.basic;
			clone.basicadvance = original.basicadvance;
			clone.pyro = original.pyro;
			clone.sence = original.sence;
			clone.explode = original.explode;
			clone.doll = original.doll;
			clone.brawl = original.brawl;
			// After a death, crush and crush2 keep whatever the new player's instance already
			// holds. On a fresh instance that is 0, so a value of 5 before dying becomes 0.
			if (!event.isWasDeath()) {
				clone.crush = original.crush;
				clone.crush2 = original.crush2;
			}
			// The sync runs after the copy, so clients receive the copied values rather than the
			// new instance's defaults.
			if (!event.getEntity().m_9236_().m_5776_()) {
				for (Entity entityiterator : new ArrayList<>(event.getEntity().m_9236_().m_6907_()))
					entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(entityiterator);
			}
		}
	}

	/**
	 * This is the handle used for every getCapability call in this class; it matches the provider
	 * only by identity.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * Listens on the Forge bus for entity capability attachment, and is also the per-player
	 * storage object itself.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// The key mobpsycho:player_variables names this provider's data in the saved entity
			// NBT.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("mobpsycho", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * One instance backs both the LazyOptional and the NBT methods, so edits made through the
		 * capability are exactly what gets saved.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored. Any other capability gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			// This overwrites the fields of the shared instance in place, so the LazyOptional
			// keeps pointing at the loaded data.
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Plain mutable holder. Adding a field takes five matching edits: the declaration, the clone
	 * copy, writeNBT, readNBT and the client handler copy. psychicoutput, maxenergy, psyswap,
	 * aurastart and health start non-zero.
	 */
	public static class PlayerVariables {
		public double psychicoutput = 100.0;
		public double psychicenergy = 0.0;
		public double psychicstrength = 0;
		public boolean psychic = false;
		public double maxenergy = 1.0;
		public double psychicattack = 0.0;
		public double psychicattackselect = 0;
		/**
		 * Each attack string defaults to a two-character string of quote marks, not to an empty
		 * string.
		 */
		public String attack1 = "\"\"";
		public String attack2 = "\"\"";
		public String attack3 = "\"\"";
		public String attack4 = "\"\"";
		public String attack5 = "\"\"";
		public double psyagin = 0;
		public double psyswap = 1;
		public double psy1 = 0;
		public double psy2 = 0;
		public double psy3 = 0;
		public double psy4 = 0;
		public double psy5 = 0;
		public double aurastart = 2;
		public boolean bettercontrol = false;
		public double crush = 0;
		public double crush2 = 0;
		public double psy6 = 0;
		public String attack6 = "\"\"";
		public boolean ISMOB = false;
		public double mobarmor = 0;
		public double mob100 = 0;
		public double health = 1;
		public boolean unknown = false;
		public double unknowntimer = 0;
		public boolean CONTROL = false;
		public boolean basic = false;
		public boolean basicadvance = false;
		public boolean pyro = false;
		public boolean sence = false;
		public boolean explode = false;
		public boolean doll = false;
		public boolean brawl = false;

		/**
		 * Only a ServerPlayer sends anything. The message goes through PacketDistributor.DIMENSION
		 * to the dimension taken from m_46472_ on the entity's m_9236_(), and it carries this
		 * instance plus the int from m_19879_() that the client uses to find the entity.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer player)
				MobpsychoMod.PACKET_HANDLER.send(PacketDistributor.DIMENSION.with(entity.m_9236_()::m_46472_), new PlayerVariablesSyncMessage(this, entity.m_19879_()));
		}

		/**
		 * Builds a fresh compound with one key per field. readNBT must use the same key names, or
		 * a saved or synced value is lost on the way back.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("psychicoutput", psychicoutput);
			nbt.m_128347_("psychicenergy", psychicenergy);
			nbt.m_128347_("psychicstrength", psychicstrength);
			nbt.m_128379_("psychic", psychic);
			nbt.m_128347_("maxenergy", maxenergy);
			nbt.m_128347_("psychicattack", psychicattack);
			nbt.m_128347_("psychicattackselect", psychicattackselect);
			nbt.m_128359_("attack1", attack1);
			nbt.m_128359_("attack2", attack2);
			nbt.m_128359_("attack3", attack3);
			nbt.m_128359_("attack4", attack4);
			nbt.m_128359_("attack5", attack5);
			nbt.m_128347_("psyagin", psyagin);
			nbt.m_128347_("psyswap", psyswap);
			nbt.m_128347_("psy1", psy1);
			nbt.m_128347_("psy2", psy2);
			nbt.m_128347_("psy3", psy3);
			nbt.m_128347_("psy4", psy4);
			nbt.m_128347_("psy5", psy5);
			nbt.m_128347_("aurastart", aurastart);
			nbt.m_128379_("bettercontrol", bettercontrol);
			nbt.m_128347_("crush", crush);
			nbt.m_128347_("crush2", crush2);
			nbt.m_128347_("psy6", psy6);
			nbt.m_128359_("attack6", attack6);
			nbt.m_128379_("ISMOB", ISMOB);
			nbt.m_128347_("mobarmor", mobarmor);
			nbt.m_128347_("mob100", mob100);
			nbt.m_128347_("health", health);
			nbt.m_128379_("unknown", unknown);
			nbt.m_128347_("unknowntimer", unknowntimer);
			nbt.m_128379_("CONTROL", CONTROL);
			nbt.m_128379_("basic", basic);
			nbt.m_128379_("basicadvance", basicadvance);
			nbt.m_128379_("pyro", pyro);
			nbt.m_128379_("sence", sence);
			nbt.m_128379_("explode", explode);
			nbt.m_128379_("doll", doll);
			nbt.m_128379_("brawl", brawl);
			return nbt;
		}

		/**
		 * The cast throws ClassCastException if the tag is not a CompoundTag. Every field is
		 * overwritten from its matching key.
		 */
		public void readNBT(Tag tag) {
			CompoundTag nbt = (CompoundTag) tag;
			psychicoutput = nbt.m_128459_("psychicoutput");
			psychicenergy = nbt.m_128459_("psychicenergy");
			psychicstrength = nbt.m_128459_("psychicstrength");
			psychic = nbt.m_128471_("psychic");
			maxenergy = nbt.m_128459_("maxenergy");
			psychicattack = nbt.m_128459_("psychicattack");
			psychicattackselect = nbt.m_128459_("psychicattackselect");
			attack1 = nbt.m_128461_("attack1");
			attack2 = nbt.m_128461_("attack2");
			attack3 = nbt.m_128461_("attack3");
			attack4 = nbt.m_128461_("attack4");
			attack5 = nbt.m_128461_("attack5");
			psyagin = nbt.m_128459_("psyagin");
			psyswap = nbt.m_128459_("psyswap");
			psy1 = nbt.m_128459_("psy1");
			psy2 = nbt.m_128459_("psy2");
			psy3 = nbt.m_128459_("psy3");
			psy4 = nbt.m_128459_("psy4");
			psy5 = nbt.m_128459_("psy5");
			aurastart = nbt.m_128459_("aurastart");
			bettercontrol = nbt.m_128471_("bettercontrol");
			crush = nbt.m_128459_("crush");
			crush2 = nbt.m_128459_("crush2");
			psy6 = nbt.m_128459_("psy6");
			attack6 = nbt.m_128461_("attack6");
			ISMOB = nbt.m_128471_("ISMOB");
			mobarmor = nbt.m_128459_("mobarmor");
			mob100 = nbt.m_128459_("mob100");
			health = nbt.m_128459_("health");
			unknown = nbt.m_128471_("unknown");
			unknowntimer = nbt.m_128459_("unknowntimer");
			CONTROL = nbt.m_128471_("CONTROL");
			basic = nbt.m_128471_("basic");
			basicadvance = nbt.m_128471_("basicadvance");
			pyro = nbt.m_128471_("pyro");
			sence = nbt.m_128471_("sence");
			explode = nbt.m_128471_("explode");
			doll = nbt.m_128471_("doll");
			brawl = nbt.m_128471_("brawl");
		}
	}

	/**
	 * Subscribes to the same setup event as init and passes the same four arguments to
	 * addNetworkMessage.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		MobpsychoMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Pairs the int entity id that selects the receiving entity with the variables to apply to it.
	 */
	public static class PlayerVariablesSyncMessage {
		private final int target;
		private final PlayerVariables data;

		/**
		 * Decoding must mirror buffer(): the compound is read first, then the int target.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
			this.target = buffer.readInt();
		}

		/**
		 * Keeps a reference to the given instance, so encoding later reads its values as they are
		 * when buffer() runs.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data, int entityid) {
			this.data = data;
			this.target = entityid;
		}

		/**
		 * The compound comes from writeNBT and is written before the target id, in the order the
		 * decoding constructor reads them.
		 */
		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
			buffer.writeInt(message.target);
		}

		/**
		 * The copy is queued through enqueueWork instead of running on the calling thread. The
		 * packet is marked handled straight after queuing, whether or not the work has run yet.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Only a message received on the client side has any effect. One that arrives at
				// the server is dropped.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// The id is looked up through the client's m_9236_(). A null result means
					// nothing is updated.
					Entity target = Minecraft.m_91087_().f_91074_.m_9236_().m_6815_(message.target);
					if (target == null)
						return;
					// Without the capability, the values land on a discarded default instance.
					PlayerVariables variables = target.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					// Fields are copied one by one instead of replacing the object, because the
					// provider's instance field is final and its LazyOptional must keep pointing
					// at it.
					variables.psychicoutput = message.data.psychicoutput;
					variables.psychicenergy = message.data.psychicenergy;
					variables.psychicstrength = message.data.psychicstrength;
					variables.psychic = message.data.psychic;
					variables.maxenergy = message.data.maxenergy;
					variables.psychicattack = message.data.psychicattack;
					variables.psychicattackselect = message.data.psychicattackselect;
					variables.attack1 = message.data.attack1;
					variables.attack2 = message.data.attack2;
					variables.attack3 = message.data.attack3;
					variables.attack4 = message.data.attack4;
					variables.attack5 = message.data.attack5;
					variables.psyagin = message.data.psyagin;
					variables.psyswap = message.data.psyswap;
					variables.psy1 = message.data.psy1;
					variables.psy2 = message.data.psy2;
					variables.psy3 = message.data.psy3;
					variables.psy4 = message.data.psy4;
					variables.psy5 = message.data.psy5;
					variables.aurastart = message.data.aurastart;
					variables.bettercontrol = message.data.bettercontrol;
					variables.crush = message.data.crush;
					variables.crush2 = message.data.crush2;
					variables.psy6 = message.data.psy6;
					variables.attack6 = message.data.attack6;
					variables.ISMOB = message.data.ISMOB;
					variables.mobarmor = message.data.mobarmor;
					variables.mob100 = message.data.mob100;
					variables.health = message.data.health;
					variables.unknown = message.data.unknown;
					variables.unknowntimer = message.data.unknowntimer;
					variables.CONTROL = message.data.CONTROL;
					variables.basic = message.data.basic;
					variables.basicadvance = message.data.basicadvance;
					variables.pyro = message.data.pyro;
					variables.sence = message.data.sence;
					variables.explode = message.data.explode;
					variables.doll = message.data.doll;
					variables.brawl = message.data.brawl;
				}
			});
			// Marking the packet handled stops the network layer from treating it as unprocessed.
			context.setPacketHandled(true);
		}
	}
}
