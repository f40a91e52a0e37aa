/*
 * Injects at the start of Create's BlockHelper.placeSchematicBlock, so the stack and block entity
 * data passed in lose their food components before the method body runs.
 */
package com.zenvotec.createdupefix.mixin;

import com.zenvotec.createdupefix.SchematicDataSanitizer;
import com.simibubi.create.foundation.utility.BlockHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = BlockHelper.class, remap = false)
abstract class BlockHelperMixin {

    @Inject(method = "placeSchematicBlock", at = @At("HEAD"))
    private static void createdupefix$sanitizePlacementData(Level world, BlockState state, BlockPos pos, ItemStack stack, CompoundTag blockEntityData, CallbackInfo ci) {
        // The returned flags are ignored, and the stack is used with no null check.
        SchematicDataSanitizer.sanitize(stack);
        // Block entity data is optional here and skipped when null.
        if (blockEntityData != null) {
            SchematicDataSanitizer.sanitize(blockEntityData);
        }
    }
}
