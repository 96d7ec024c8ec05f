// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraftforge.launcher;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * The host's part of loading the mod: construct its @Mod class, register its event subscribers,
 * run the registry phase, then the setup and (on a client) the client registration events.
 */
public final class ModLoading {
	/** Vanilla object holders; loading them registers their objects (see ForgeRegistries). */
	private static final String[] VANILLA_HOLDERS = {"net.minecraft.sounds.SoundEvents", "net.minecraft.world.effect.MobEffects", "net.minecraft.world.level.block.Blocks", "net.minecraft.world.entity.EntityType",
			"net.minecraft.world.item.Items", "net.minecraft.core.particles.ParticleTypes", "net.minecraft.world.entity.ai.attributes.Attributes", "net.minecraftforge.common.ForgeMod", "net.minecraft.world.item.CreativeModeTabs"};

	private static List<KeyMapping> keyMappings = List.of();
	private static Map<ModelLayerLocation, Supplier<LayerDefinition>> layerDefinitions = Map.of();
	private static Map<EntityType<?>, EntityRendererProvider<?>> entityRenderers = Map.of();
	private static Map<ParticleType<?>, Function<SpriteSet, ? extends ParticleProvider<?>>> particleProviders = Map.of();

	private ModLoading() {
	}

	/** The classes under packageName in a compiled classes directory that carry @Mod or @Mod.EventBusSubscriber, loaded but not initialised. */
	public static List<Class<?>> scan(Path classesDir, String packageName) {
		Path root = classesDir.resolve(packageName.replace('.', '/'));
		List<Class<?>> found = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(p -> p.toString().endsWith(".class")).sorted().toList()) {
				String rel = classesDir.relativize(file).toString();
				String name = rel.substring(0, rel.length() - ".class".length()).replace(file.getFileSystem().getSeparator(), ".");
				Class<?> cls = Class.forName(name, false, ModLoading.class.getClassLoader());
				if (cls.isAnnotationPresent(Mod.class) || cls.isAnnotationPresent(Mod.EventBusSubscriber.class))
					found.add(cls);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		return found;
	}

	/** Scans the classes directory and loads the one @Mod class found there with the subscribers found beside it. */
	public static Object load(Path classesDir, String packageName, Dist dist) {
		List<Class<?>> classes = scan(classesDir, packageName);
		Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst()
				.orElseThrow(() -> new IllegalStateException("No @Mod class under " + packageName + " in " + classesDir));
		return load(modClass, classes, dist);
	}

	/**
	 * Loads the mod as the host does on the given side. On the client, Minecraft.getInstance() must
	 * already exist (AddLayers hands out its player renderers and entity models).
	 */
	public static Object load(Class<?> modClass, Collection<Class<?>> classes, Dist dist) {
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		Object mod = construct(modClass);
		for (Class<?> cls : classes) {
			Mod.EventBusSubscriber subscriber = cls.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(dist))
				subscriber.bus().bus().get().register(cls);
		}
		for (String holder : VANILLA_HOLDERS)
			initialise(holder);
		for (ForgeRegistry<?> registry : ForgeRegistries.all())
			modBus.post(new RegisterEvent(registry));
		modBus.post(new RegisterCapabilitiesEvent());
		ForgeHooks.modifyAttributes();
		modBus.post(new FMLCommonSetupEvent());
		if (dist == Dist.CLIENT)
			loadClient(modBus);
		return mod;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static void loadClient(IEventBus modBus) {
		modBus.post(new FMLClientSetupEvent());
		RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();
		modBus.post(keys);
		keyMappings = keys.getKeyMappings();
		RegisterParticleProvidersEvent particles = new RegisterParticleProvidersEvent();
		modBus.post(particles);
		particleProviders = particles.getProviders();
		EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
		modBus.post(layers);
		layerDefinitions = layers.getDefinitions();
		layerDefinitions.forEach((location, definition) -> Minecraft.getInstance().m_167973_().register(location, definition.get()));
		EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
		modBus.post(renderers);
		entityRenderers = renderers.getRenderers();
		Minecraft mc = Minecraft.getInstance();
		entityRenderers.forEach((type, provider) -> mc.m_91290_().register((EntityType) type, (EntityRendererProvider) provider));
		renderers.getBlockEntityRenderers().forEach((type, provider) -> mc.getBlockEntityRenderDispatcher().register((BlockEntityType) type, (BlockEntityRendererProvider) provider));
		modBus.post(new EntityRenderersEvent.AddLayers(mc.m_91290_().getSkinMap(), mc.m_167973_()));
	}

	private static Object construct(Class<?> modClass) {
		try {
			return modClass.getDeclaredConstructor().newInstance();
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException re)
				throw re;
			throw new IllegalStateException("Failed to construct " + modClass.getName(), e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Failed to construct " + modClass.getName(), e);
		}
	}

	/** Loads and initialises a vanilla holder that the stand-in has; one it lacks registers nothing. */
	private static void initialise(String className) {
		try {
			Class.forName(className, true, ModLoading.class.getClassLoader());
		} catch (ClassNotFoundException e) {
			// not part of the stand-in
		}
	}

	/** The key mappings the mod registered, for pressing them by name. */
	public static List<KeyMapping> keyMappings() {
		return keyMappings;
	}

	public static Map<ModelLayerLocation, Supplier<LayerDefinition>> layerDefinitions() {
		return layerDefinitions;
	}

	public static Map<EntityType<?>, EntityRendererProvider<?>> entityRenderers() {
		return entityRenderers;
	}

	public static Map<ParticleType<?>, Function<SpriteSet, ? extends ParticleProvider<?>>> particleProviders() {
		return particleProviders;
	}
}
