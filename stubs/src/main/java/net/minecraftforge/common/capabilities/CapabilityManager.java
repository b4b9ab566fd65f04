// Stand-in for Minecraft 1.16.5 with Forge, not the game.
package net.minecraftforge.common.capabilities;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public class CapabilityManager {
	public static final CapabilityManager INSTANCE = new CapabilityManager();
	private final Map<Class<?>, Capability<?>> capabilities = new HashMap<>();

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		// Drops the factory, which Forge keeps for default instances.
		capabilities.put(type, new Capability<T>(storage));
	}

	public Capability<?> get(Class<?> type) {
		return capabilities.get(type);
	}
}
