// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.HashMap;

/**
 * This stub keys components by string, not by component type.
 */
public class ItemStack extends HashMap<String, Object> {

    public boolean has(String component) {
        return containsKey(component);
    }
}
