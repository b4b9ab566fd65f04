// Stand-in for Minecraft 1.16.5 with Forge, not the game.
package net.minecraftforge.common.capabilities;

import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;

public class Capability<T> {
	private final IStorage<T> storage;

	/**
	 * Keeps no name or default-instance factory, unlike Forge's.
	 */
	Capability(IStorage<T> storage) {
		this.storage = storage;
	}

	public IStorage<T> getStorage() {
		return storage;
	}

	public interface IStorage<T> {
		INBT writeNBT(Capability<T> capability, T instance, Direction side);

		void readNBT(Capability<T> capability, T instance, Direction side, INBT nbt);
	}
}
