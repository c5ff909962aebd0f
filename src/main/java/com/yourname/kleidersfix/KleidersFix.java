/*
 * Registers the mod entry point with NeoForge under its mod ID.
 */
package com.yourname.kleidersfix;

import net.neoforged.fml.common.Mod;

@Mod(KleidersFix.MODID)
public class KleidersFix {
    public static final String MODID = "kleidersfix";
}
