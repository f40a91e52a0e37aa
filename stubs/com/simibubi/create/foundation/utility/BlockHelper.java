// Stand-in for Create's BlockHelper and the game around it: runs the mod's mixins, places nothing.
package com.simibubi.create.foundation.utility;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvotec.createdupefix.CreateDupeFix;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class BlockHelper {

    public static void placeSchematicBlock(Level world, BlockState state, BlockPos target, ItemStack stack, CompoundTag data) throws Exception {
        ClassLoader loader = BlockHelper.class.getClassLoader();
        String mods = new Scanner(loader.getResourceAsStream("META-INF/neoforge.mods.toml")).useDelimiter("\\A").next();
        Matcher config = Pattern.compile("config\\s*=\\s*\"([^\"]+)\"").matcher(mods);
        while (config.find()) {
            JsonObject json = new JsonParser().parse(new InputStreamReader(loader.getResourceAsStream(config.group(1)))).getAsJsonObject();
            for (JsonElement mixin : json.getAsJsonArray("mixins")) {
                for (Method method : Class.forName(json.get("package").getAsString() + "." + mixin.getAsString()).getDeclaredMethods()) {
                    if (method.isAnnotationPresent(Inject.class)) {
                        method.setAccessible(true);
                        // Unlike Mixin, which weaves @Inject handlers into the target method, this
                        // stub calls every @Inject method of each class listed in a config's
                        // mixins array directly, with a null receiver and a non-cancellable
                        // CallbackInfo.
                        method.invoke(null, world, state, target, stack, data, new CallbackInfo("placeSchematicBlock", false));
                    }
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        new CreateDupeFix();
        ItemStack stack = new ItemStack();
        stack.put(DataComponents.FOOD, new CompoundTag());
        CompoundTag components = new CompoundTag();
        components.put(DataComponents.FOOD, new CompoundTag());
        CompoundTag data = new CompoundTag();
        data.put("components", components);

        placeSchematicBlock(new Level(), new BlockState(), new BlockPos(0, 0, 0), stack, data);
        System.out.println("item: " + stack);
        System.out.println("data: " + data);
    }
}
