// Stand-in for Minecraft 1.16.5 with Forge, not the game.
package net.minecraftforge.registries;

public interface IForgeRegistry<V> {
	void register(V value);
}
