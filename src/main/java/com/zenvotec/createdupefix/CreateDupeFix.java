/*
 * Registers the NeoForge mod under the ID held in MOD_ID.
 */
package com.zenvotec.createdupefix;

import net.neoforged.fml.common.Mod;

@Mod(CreateDupeFix.MOD_ID)
public final class CreateDupeFix {
    public static final String MOD_ID = "createdupefix";
}
