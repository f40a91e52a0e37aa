// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Set;

/**
 * Unlike Minecraft's CompoundTag, this stub is itself a HashMap.
 */
public class CompoundTag extends HashMap<String, Tag> implements Tag {

    public boolean contains(String key) {
        return containsKey(key);
    }

    public Set<String> getAllKeys() {
        return keySet();
    }
}
