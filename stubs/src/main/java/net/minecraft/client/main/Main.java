// Stand-in for Minecraft's main class: the host of this one-process game. It loads the mod as Forge does, starts a server level and a client level, joins one player at 0,0,0, and runs typed console lines.
package net.minecraft.client.main;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraftforge.client.event.EntityRenderersEvent;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.server.ServerLifecycleHooks;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Collectors;

public class Main {
	public final MinecraftServer server;
	public final Minecraft client;
	private final List<String> output = new ArrayList<>();
	private boolean echo;

	public Main() {
		// Unlike Minecraft's Main, which parses launch options and hands over to a windowed client
		// loop, this builds server and client side by side in one thread, posts
		// RegisterCommandsEvent itself and joins the player Dev.
		ModLoader.load();
		SimpleChannel.disconnect();
		client = Minecraft.start(this::print);
		server = new MinecraftServer();
		ServerLifecycleHooks.setCurrentServer(server);
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().m_82094_()));
		server.m_6846_().join("Dev");
		SimpleChannel.flush();
	}

	public static void main(String[] args) throws IOException {
		Main game = new Main();
		game.echo = true;
		game.print("mobpsycho loaded; player Dev joined at 0, 0, 0. Verbs: " + VERBS);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		// Input lines replace Minecraft's continuous loop: no ticks run between lines, and the
		// verbs wait, hold and use are what advance time.
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
			if (!line.isBlank())
				game.run(line.trim());
		}
	}

	static final String VERBS = "/<command>, key <R|M|N|Z|X>, hold <key> <ticks>, click <button>, screen, hud, effect <effect> <seconds> [amplifier], use <item>, summon <entity> [dx dy dz], hit, interact, hurt <amount> <damage type> [entity], status, wait <ticks>, select <0-8>, sneak on|off, fly on|off, setblock <block> <x> <y> <z>, tabs, key Esc, quit";
	private static final Map<String, String> KEYS = Map.of("R", "key.mobpsycho.r", "M", "key.mobpsycho.m", "N", "key.mobpsycho.outputincrease", "Z", "key.mobpsycho.z", "X", "key.mobpsycho.x");

	private void print(String line) {
		output.add(line);
		if (echo)
			System.out.println(line);
	}

	/** The server's player. */
	public ServerPlayer player() {
		return server.m_6846_().m_11314_().get(0);
	}

	/** Runs one console line and returns what it printed. */
	public String run(String line) {
		int start = output.size();
		String[] words = line.split("\\s+");
		try {
			if (line.startsWith("/"))
				server.m_129892_().m_230957_(CommandSourceStack.of(player()), line);
			else if (words[0].equals("key") || words[0].equals("hold"))
				press(words[1], words[0].equals("hold") ? Integer.parseInt(words[2]) : 0);
			else if (words[0].equals("click"))
				click(words[1]);
			else if (words[0].equals("screen"))
				screen();
			else if (words[0].equals("hud")) {
				GuiGraphics graphics = new GuiGraphics();
				// Only the Pre event is posted, so just what mod handlers draw gets printed;
				// Minecraft also draws the vanilla HUD and then posts RenderGuiEvent.Post.
				MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(client.m_91268_(), graphics));
				graphics.strings.forEach(this::print);
			} else if (words[0].equals("effect"))
				player().m_7292_(new MobEffectInstance(registered(ForgeRegistries.MOB_EFFECTS, words[1]), Integer.parseInt(words[2]) * 20, words.length > 3 ? Integer.parseInt(words[3]) : 0));
			else if (words[0].equals("use"))
				use(registered(ForgeRegistries.ITEMS, words[1]));
			else if (words[0].equals("summon"))
				summon(registered(ForgeRegistries.ENTITY_TYPES, words[1]), words.length > 4 ? new Vec3(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])) : Vec3.f_82478_);
			else if (words[0].equals("hit") || words[0].equals("interact")) {
				LivingEntity target = nearest(LivingEntity.class);
				if (target == null)
					print("Nothing to " + words[0]);
				else if (words[0].equals("hit"))
					player().m_5706_(target);
				else
					player().m_36157_(target, InteractionHand.MAIN_HAND);
			} else if (words[0].equals("hurt"))
				hurt(Float.parseFloat(words[1]), words[2], words.length > 3 ? words[3] : null);
			else if (words[0].equals("status"))
				status();
			else if (words[0].equals("wait"))
				tick(Integer.parseInt(words[1]));
			else if (words[0].equals("select")) {
				int slot = Integer.parseInt(words[1]);
				if (slot < 0 || slot > 8)
					throw new IllegalArgumentException("The hotbar slots are 0-8");
				onBothSides(player -> player.m_150109_().f_35977_ = slot);
			} else if (words[0].equals("sneak"))
				onBothSides(player -> player.m_20260_(words[1].equals("on")));
			else if (words[0].equals("fly"))
				onBothSides(player -> player.m_150110_().f_35935_ = words[1].equals("on"));
			else if (words[0].equals("setblock")) {
				BlockPos pos = new BlockPos(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]));
				server.m_129783_().m_46597_(pos, registered(ForgeRegistries.BLOCKS, words[1]).m_49966_());
				print("Changed the block at " + pos);
			} else if (words[0].equals("tabs"))
				tabs();
			else
				print("Unknown verb '" + words[0] + "'. Verbs: " + VERBS);
		} catch (RuntimeException e) {
			print("Error: " + e);
		}
		SimpleChannel.flush();
		return String.join("\n", output.subList(start, output.size()));
	}

	/** Runs ticks: a server tick (every entity, queued work), then a client tick. */
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			// Server and client ticks alternate on one thread as fast as they run; in Minecraft
			// the integrated server ticks on its own thread, 20 times a second.
			server.m_5705_();
			SimpleChannel.flush();
			// The client tick here is only the two ClientTickEvent phases; Minecraft's client tick
			// also ticks the open screen, the client level and its entities between them.
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		}
	}

	/** What the player's keyboard sets (hotbar slot, sneak key, flight) is set on the client's copy and, as the client sends it, the server's. */
	private void onBothSides(Consumer<Player> input) {
		// Both copies are set directly; in Minecraft only the client's is set by input and the
		// server's follows from the packets the client sends.
		input.accept(client.f_91074_);
		input.accept(player());
	}

	/** A key press goes to the open screen, or else sets its key mapping down, then up after the given ticks; Escape only goes to the open screen. */
	private void press(String key, int ticks) {
		if (key.equalsIgnoreCase("Esc")) {
			// With no screen open, Escape does nothing here, whereas Minecraft opens the pause
			// menu.
			if (client.f_91080_ != null)
				client.f_91080_.m_7933_(256, 0, 0);
			return;
		}
		KeyMapping mapping = RegisterKeyMappingsEvent.MAPPINGS.stream().filter(m -> m.m_90860_().equals(KEYS.get(key.toUpperCase()))).findFirst().orElseThrow(() -> new IllegalArgumentException("No key " + key));
		if (client.f_91080_ != null) {
			client.f_91080_.m_7933_(mapping.getKeyCode(), 0, 0);
			return;
		}
		// The mapping is set down and up directly, with no input event; key passes 0 ticks, so no
		// tick runs while it is down, unlike a real press that lasts across ticks.
		mapping.m_7249_(true);
		tick(ticks);
		mapping.m_7249_(false);
	}

	/** Presses the open screen's button whose label key ends with the name (e.g. button_pull). */
	private void click(String name) {
		Screen screen = client.f_91080_;
		if (screen == null) {
			print("No screen is open");
			return;
		}
		for (Renderable widget : screen.renderables()) {
			if (widget instanceof AbstractButton button && (button.m_6035_().getString().endsWith("." + name) || button.m_6035_().getString().equals(name))) {
				button.m_5691_();
				return;
			}
		}
		print("No button " + name);
	}

	/** Renders the open screen and prints the strings it drew and the buttons it showed. */
	private void screen() {
		Screen screen = client.f_91080_;
		if (screen == null) {
			print("No screen is open");
			return;
		}
		GuiGraphics graphics = new GuiGraphics();
		screen.m_88315_(graphics, 0, 0, 0);
		print("screen: " + screen.m_96636_().getString());
		graphics.strings.forEach(text -> print("  text: " + text));
		graphics.widgets.forEach(label -> print("  button: " + label));
	}

	private static <T> T registered(IForgeRegistry<T> registry, String name) {
		T value = registry.getValue(new ResourceLocation(name));
		if (value == null)
			throw new IllegalArgumentException("No such entry: " + name);
		return value;
	}

	/** Holds the item in the main hand and uses it; an item that starts being used is held for a second, then released. */
	public void use(Item item) {
		ServerPlayer player = player();
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
		// Item.use is called directly, skipping the cooldown check and Forge right-click event of
		// Minecraft's ServerPlayerGameMode, and a started use is released after exactly 20 ticks
		// rather than when the player lets go.
		item.m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
		if (player.m_6117_()) {
			tick(20);
			player.releaseUsingItem(20);
		}
	}

	/** Spawns an entity as a spawn egg does, at the player's position plus an offset. */
	public Entity summon(EntityType<?> type, Vec3 offset) {
		ServerPlayer player = player();
		Entity entity = type.m_262496_(player.m_284548_(), BlockPos.m_274561_(player.m_20185_() + offset.f_82479_, player.m_20186_() + offset.f_82480_, player.m_20189_() + offset.f_82481_), MobSpawnType.SPAWN_EGG);
		if (entity != null)
			print("Summoned " + describe(entity));
		return entity;
	}

	/** The nearest entity of a class other than the player. */
	public <T extends Entity> T nearest(Class<T> type) {
		ServerPlayer player = player();
		return server.m_129783_().getAllEntities().stream().filter(e -> e != player && type.isInstance(e) && e.m_6084_()).map(type::cast).min(Comparator.comparingDouble(e -> e.m_20280_(player))).orElse(null);
	}

	/** The player takes damage of a damage type (its path, e.g. explosion), from the nearest entity of a type if one is named. */
	private void hurt(float amount, String type, String from) {
		Entity source = from == null ? null : server.m_129783_().getAllEntities().stream().filter(e -> e.m_6095_() == registered(ForgeRegistries.ENTITY_TYPES, from)).min(Comparator.comparingDouble(e -> e.m_20280_(player()))).orElse(null);
		ResourceKey<DamageType> key = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(type));
		boolean hurt = player().m_6469_(new DamageSource(server.m_129783_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(key), source), amount);
		print(hurt ? String.format("Dev took %.1f %s damage", amount, type) : "The attack was cancelled");
	}

	private void status() {
		ServerPlayer player = player();
		for (ICapabilityProvider provider : player.getCapabilityProviders()) {
			if (provider instanceof ICapabilitySerializable<?> serializable)
				print("variables: " + serializable.serializeNBT());
		}
		print(String.format("health: %.1f/%.1f  position: %.2f, %.2f, %.2f  pose: %s", player.m_21223_(), player.m_21233_(), player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_20089_()));
		print("effects: " + effects(player));
		Inventory inventory = player.m_150109_();
		List<String> slots = new ArrayList<>();
		for (int i = 0; i < inventory.f_35974_.size(); i++) {
			ItemStack stack = inventory.f_35974_.get(i);
			if (!stack.m_41619_())
				slots.add(i + ":" + ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + " x" + stack.m_41613_() + (i == inventory.f_35977_ ? " (held)" : ""));
		}
		print("inventory: " + (slots.isEmpty() ? "[]" : String.join(", ", slots)));
		BlockPos at = player.m_20183_();
		for (int dx = -16; dx <= 16; dx++) {
			for (int dy = -16; dy <= 16; dy++) {
				for (int dz = -16; dz <= 16; dz++) {
					BlockPos pos = new BlockPos(at.m_123341_() + dx, at.m_123342_() + dy, at.m_123343_() + dz);
					BlockState state = server.m_129783_().m_8055_(pos);
					if (!state.m_60795_())
						print("block: " + ForgeRegistries.BLOCKS.getKey(state.m_60734_()) + " at " + pos);
				}
			}
		}
		for (Entity entity : server.m_129783_().getAllEntities()) {
			if (entity != player && entity.m_20280_(player) < 64 * 64)
				print("nearby: " + describe(entity) + draw(entity));
		}
		Map<ParticleType<?>, Integer> made = client.f_91061_.made;
		print("particles: " + (made.isEmpty() ? "[]" : made.entrySet().stream().map(e -> ForgeRegistries.PARTICLE_TYPES.getKey(e.getKey()) + " x" + e.getValue()).collect(Collectors.joining(", "))));
		made.clear();
	}

	/** Draws the entity as Minecraft's render pass does: the renderer registered for its type renders it and names its texture; a living renderer says whether it shakes. */
	@SuppressWarnings("unchecked")
	private static String draw(Entity entity) {
		EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) EntityRenderersEvent.RegisterRenderers.RENDERERS.get(entity.m_6095_());
		if (renderer == null)
			return "";
		renderer.m_7392_(entity, entity.m_146908_(), 1, new PoseStack(), renderType -> new VertexConsumer() {
		}, 15728880);
		String text = " drawn with " + renderer.m_5478_(entity);
		if (renderer instanceof LivingEntityRenderer living && living.isShaking((LivingEntity) entity))
			text += " shaking";
		return text;
	}

	/** Each creative tab the mod registers or adds to, with its items in order. */
	private void tabs() {
		ForgeRegistries.CREATIVE_MODE_TABS.getEntries().forEach(this::printTab);
		CreativeModeTabs.VANILLA.forEach((key, tab) -> printTab(key.m_135782_(), tab));
	}

	private void printTab(ResourceLocation name, CreativeModeTab tab) {
		print("tab " + name + ": " + tab.getDisplayItems().stream().map(stack -> String.valueOf(ForgeRegistries.ITEMS.getKey(stack.m_41720_()))).collect(Collectors.joining(", ")));
	}

	private static String effects(LivingEntity entity) {
		return entity.m_21220_().stream().map(Main::effect).collect(Collectors.joining(", ", "[", "]"));
	}

	private static String effect(MobEffectInstance instance) {
		return ForgeRegistries.MOB_EFFECTS.getKey(instance.m_19544_()) + " " + instance.m_19557_() + "t amp " + instance.m_19564_();
	}

	private static String describe(Entity entity) {
		StringBuilder text = new StringBuilder(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()) + " #" + entity.m_19879_() + String.format(" at %.1f, %.1f, %.1f", entity.m_20185_(), entity.m_20186_(), entity.m_20189_()));
		if (entity instanceof LivingEntity living)
			text.append(String.format(" health %.1f/%.1f effects %s", living.m_21223_(), living.m_21233_(), effects(living)));
		if (entity instanceof TamableAnimal tamable && tamable.m_269323_() != null)
			text.append(" owner #").append(tamable.m_269323_().m_19879_());
		if (entity instanceof Mob mob && mob.m_5448_() != null)
			text.append(" target #").append(mob.m_5448_().m_19879_());
		if (!entity.getPersistentData().m_128431_().isEmpty())
			text.append(" data ").append(entity.getPersistentData());
		return text.toString();
	}
}
