// Stand-in for Forge's mod loader: finds META-INF/mods.toml, constructs the @Mod class of its modId, registers every @Mod.EventBusSubscriber in that classpath root, and posts the lifecycle events in order, after the vanilla entries are registered.
package net.minecraftforge.fml;

import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.resources.ResourceKey;
import net.minecraft.core.registries.Registries;

import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public class ModLoader {
	private static Object mod;

	/** Loads the mod once per process and returns its instance. */
	public static synchronized Object load() {
		if (mod != null)
			return mod;
		try {
			// Minecraft's bootstrap: the vanilla blocks and effects are registered before any mod loads
			for (Class<?> vanilla : List.of(Blocks.class, MobEffects.class))
				Class.forName(vanilla.getName(), true, vanilla.getClassLoader());
			URL toml = Thread.currentThread().getContextClassLoader().getResource("META-INF/mods.toml");
			if (toml == null)
				throw new IllegalStateException("No META-INF/mods.toml on the classpath");
			String modId;
			try (InputStream in = toml.openStream()) {
				// Only the first modId in the file is read, so a mods.toml that lists several mods
				// loads only one here, whereas Forge loads each of them.
				Matcher matcher = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
				if (!matcher.find())
					throw new IllegalStateException("mods.toml names no modId");
				modId = matcher.group(1);
			}
			List<Class<?>> classes = new ArrayList<>();
			for (String name : classNames(toml))
				classes.add(Class.forName(name, false, Thread.currentThread().getContextClassLoader()));
			IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
			for (Class<?> type : classes) {
				Mod annotation = type.getAnnotation(Mod.class);
				if (annotation != null && annotation.value().equals(modId))
					mod = type.getConstructor().newInstance();
			}
			if (mod == null)
				throw new IllegalStateException("No @Mod(\"" + modId + "\") class");
			for (Class<?> type : classes) {
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				if (subscriber != null)
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
			}
			for (IForgeRegistry<?> registry : ForgeRegistries.ORDER)
				modBus.post(new RegisterEvent(registry));
			for (Event event : List.of(new FMLCommonSetupEvent(), new RegisterCapabilitiesEvent(), new EntityAttributeCreationEvent(), new FMLClientSetupEvent(), new RegisterKeyMappingsEvent(), new EntityRenderersEvent.RegisterLayerDefinitions(), new EntityRenderersEvent.RegisterRenderers(), new RegisterParticleProvidersEvent()))
				modBus.post(event);
			// Tab contents are built once here, at load, whereas Forge builds them whenever the
			// tabs are refreshed in game.
			buildCreativeTabs(modBus);
			return mod;
		} catch (ReflectiveOperationException | IOException | URISyntaxException e) {
			throw new IllegalStateException("Loading the mod failed", e);
		}
	}

	private static void buildCreativeTabs(IEventBus modBus) {
		CreativeModeTabs.VANILLA.forEach((key, tab) -> modBus.post(new BuildCreativeModeTabContentsEvent(key, tab)));
		ForgeRegistries.CREATIVE_MODE_TABS.getEntries().forEach((name, tab) -> {
			tab.buildContents();
			modBus.post(new BuildCreativeModeTabContentsEvent(ResourceKey.m_135785_(Registries.f_279569_, name), tab));
		});
	}

	/** The classes in the classpath root (a folder or a jar) that holds the mods.toml. */
	private static List<String> classNames(URL toml) throws IOException, URISyntaxException {
		List<String> names = new ArrayList<>();
		if (toml.getProtocol().equals("jar")) {
			try (JarFile jar = ((JarURLConnection) toml.openConnection()).getJarFile()) {
				jar.stream().map(e -> e.getName()).filter(n -> n.endsWith(".class")).forEach(n -> names.add(n.replace('/', '.').replaceAll("\\.class$", "")));
			}
		} else {
			Path root = Paths.get(toml.toURI()).getParent().getParent();
			try (Stream<Path> files = Files.walk(root)) {
				files.filter(p -> p.toString().endsWith(".class")).forEach(p -> names.add(root.relativize(p).toString().replace(java.io.File.separatorChar, '.').replaceAll("\\.class$", "")));
			}
		}
		return names;
	}
}
