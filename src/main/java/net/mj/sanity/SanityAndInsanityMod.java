/*
 * Marks the entry class for mod id sanity_and_insanity and holds its shared logger.
 */
package net.mj.sanity;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraftforge.fml.common.Mod;

@Mod("sanity_and_insanity")
public class SanityAndInsanityMod {
	public static final Logger LOGGER = LogManager.getLogger(SanityAndInsanityMod.class);
}
