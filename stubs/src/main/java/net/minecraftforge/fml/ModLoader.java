// Stand-in for Minecraft 1.16.5 with Forge, not the game.
package net.minecraftforge.fml;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.potion.Effect;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class ModLoader {
	public static final Map<String, Effect> EFFECTS = new HashMap<>();

	public static void load() throws Exception {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		Path root = Paths.get(loader.getResource("META-INF/mods.toml").toURI()).getParent().getParent();
		List<Path> classFiles;
		try (Stream<Path> files = Files.walk(root)) {
			classFiles = files.filter(file -> file.toString().endsWith(".class")).collect(Collectors.toList());
		}
		EventBus modBus = new EventBus();
		List<Field> injections = new ArrayList<>();
		for (Path file : classFiles) {
			String name = root.relativize(file).toString().replace(File.separatorChar, '.');
			Class<?> type = Class.forName(name.substring(0, name.length() - ".class".length()), true, loader);
			if (type.isAnnotationPresent(Mod.class))
				type.getConstructor().newInstance();
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null)
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
			for (Field field : type.getDeclaredFields())
				if (field.isAnnotationPresent(CapabilityInject.class))
					injections.add(field);
		}
		// Posts only the effect registry event; the real loader posts one for each registry.
		modBus.post(new RegistryEvent.Register<Effect>(effect -> EFFECTS.put(effect.getRegistryName().toString(), effect)));
		modBus.post(new FMLCommonSetupEvent());
		// Fills annotated fields only after setup finishes; Forge fills them as soon as the
		// capability is registered.
		for (Field field : injections)
			field.set(null, CapabilityManager.INSTANCE.get(field.getAnnotation(CapabilityInject.class).value()));
	}
}
