/*
 * Removes the food data component from an item stack, or from every nested "components" compound
 * of a tag tree, and reports whether anything was removed. Both overloads change their argument in
 * place.
 */
package com.zenvotec.createdupefix;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;

public final class SchematicDataSanitizer {

    private static final String COMPONENTS = "components";
    private static final String FOOD_COMPONENT = "minecraft:food";

    private SchematicDataSanitizer() {
    }

    /**
     * Returns false and leaves the stack untouched when it has no food component.
     */
    public static boolean sanitize(ItemStack stack) {
        if (!stack.has(DataComponents.FOOD)) {
            return false;
        }

        stack.remove(DataComponents.FOOD);
        return true;
    }

    // Walks the whole tag tree and strips every food component found in nested "components" tags.
    public static boolean sanitize(CompoundTag data) {
        boolean changed = false;
        // An explicit deque replaces recursion, so deep nesting costs heap, not call stack.
        Deque<Tag> stack = new ArrayDeque<>();
        stack.addLast(data);

        while (!stack.isEmpty()) {
            Tag current = stack.removeLast();
            if (current instanceof CompoundTag compound) {
                if (compound.get(COMPONENTS) instanceof CompoundTag components && components.contains(FOOD_COMPONENT)) {
                    components.remove(FOOD_COMPONENT);
                    changed = true;
                }

                // The stripped "components" compound is still queued here, so item data nested
                // deeper inside it is also cleaned.
                for (String key : compound.getAllKeys()) {
                    Tag child = compound.get(key);
                    if (child != null) {
                        stack.addLast(child);
                    }
                }
                continue;
            }

            if (current instanceof ListTag list) {
                for (Tag child : list) {
                    stack.addLast(child);
                }
            }
        }

        return changed;
    }
}
