/*
 * Places a schematic block through the stub, which runs the mod's mixins, and checks that the food
 * component is gone from both the item and a component tag nested in a list under "components". It
 * also checks that the list object stays in place and that a later sanitize returns false.
 */
package com.zenvotec.createdupefix;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.simibubi.create.foundation.utility.BlockHelper;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;

import org.junit.Test;

public class SchematicDataSanitizerTest {

    @Test
    public void placingStripsFoodFromItemAndNestedComponents() throws Exception {
        ItemStack stack = new ItemStack();
        stack.put(DataComponents.FOOD, new CompoundTag());
        CompoundTag nested = new CompoundTag();
        nested.put(DataComponents.FOOD, new CompoundTag());
        CompoundTag entry = new CompoundTag();
        entry.put("components", nested);
        ListTag list = new ListTag();
        list.add(entry);
        CompoundTag data = new CompoundTag();
        data.put("components", list);

        BlockHelper.placeSchematicBlock(null, null, null, stack, data);

        assertFalse(stack.has(DataComponents.FOOD));
        assertFalse(nested.contains(DataComponents.FOOD));
        assertSame(list, data.get("components"));
        assertFalse(SchematicDataSanitizer.sanitize(data));
        // Null block data must also pass through the mixins without throwing.
        BlockHelper.placeSchematicBlock(null, null, null, stack, null);
    }
}
