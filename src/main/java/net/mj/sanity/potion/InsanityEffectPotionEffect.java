/*
 * Defines a harmful status effect. When the mod bus fires the effect registry event, one instance
 * is created, kept in the static field and registered as sanity_and_insanity:insanity_effect.
 */
package net.mj.sanity.potion;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class InsanityEffectPotionEffect extends Effect {
	/**
	 * Null until registerEffect runs.
	 */
	public static Effect potion;

	public InsanityEffectPotionEffect() {
		super(EffectType.HARMFUL, -16777216);
		setRegistryName("sanity_and_insanity:insanity_effect");
	}

	@SubscribeEvent
	public static void registerEffect(RegistryEvent.Register<Effect> event) {
		potion = new InsanityEffectPotionEffect();
		event.getRegistry().register(potion);
	}
}
