/*
 * Keeps a per-player sanity number as a Forge capability. Common setup registers the capability
 * with a storage that writes and reads one double under "sanity". Each player entity then gets a
 * provider holding one PlayerVariables, which the provider hands out and saves or loads through
 * that storage. The injected capability field must therefore be set before any provider is used.
 */
package net.mj.sanity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SanityAndInsanityModVariables {
	/**
	 * Null until Forge injects it after registration; providers compare requests against it and
	 * reach the storage through it.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
	}

	@Mod.EventBusSubscriber
	private static class CapabilityAttacher {
		@SubscribeEvent
		public static void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Other entities get no provider, so asking them for this capability gives an empty
			// result.
			if (event.getObject() instanceof PlayerEntity)
				event.addCapability(new ResourceLocation("sanity_and_insanity:player_variables"),
						new PlayerVariablesProvider());
		}
	}

	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			CompoundNBT nbt = new CompoundNBT();
			nbt.func_74780_a("sanity", instance.sanity);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side,
				INBT inbt) {
			// A tag without the "sanity" entry loads as 0, not the default 100.
			instance.sanity = ((CompoundNBT) inbt).func_74769_h("sanity");
		}
	}

	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		/**
		 * The one instance per player: getCapability, serializeNBT and deserializeNBT all act on
		 * it.
		 */
		private final PlayerVariables instance = new PlayerVariables();

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? LazyOptional.of(() -> instance).cast() : LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			return PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, instance, null);
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, instance, null, nbt);
		}
	}

	public static class PlayerVariables {
		/**
		 * Starting value for new players; nothing here bounds it, so negative values are kept.
		 */
		public double sanity = 100;
	}
}
