// Stand-in for Fabric Loader's launcher: does the loader's part for this mod and no more; not the real loader.
package net.fabricmc.loader.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.fabricmc.api.ModInitializer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/**
 * Reads every fabric.mod.json on the class path, applies their mixin configs to the game and mod
 * classes as they load, calls the main entrypoints, then runs the main class named by the first
 * argument with the other arguments.
 */
public final class Launcher {
    private static TransformingClassLoader loader;

    public static void main(String[] args) throws Throwable {
        ClassLoader gameLoader = boot();
        Thread.currentThread().setContextClassLoader(gameLoader);
        gameLoader.loadClass(args[0]).getMethod("main", String[].class)
                .invoke(null, (Object) Arrays.copyOfRange(args, 1, args.length));
    }

    /** Boots Mixin and the mods once; returns the class loader that the game and the mods run in. */
    public static synchronized ClassLoader boot() throws Exception {
        if (loader != null) return loader;
        ClassLoader parent = Launcher.class.getClassLoader();
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(parent.getResources("fabric.mod.json"))) {
            try (InputStream in = url.openStream()) {
                mods.add(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
            }
        }
        MixinBootstrap.init();
        for (JsonObject mod : mods) {
            for (JsonElement config : array(mod, "mixins")) Mixins.addConfiguration(config.getAsString());
        }
        StandinMixinService.enterPhase(MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = StandinMixinService.transformerFactory().createTransformer();
        MixinExtrasBootstrap.init();
        loader = new TransformingClassLoader(parent, transformer);
        for (JsonObject mod : mods) {
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            for (JsonElement main : entrypoints == null ? List.<JsonElement>of() : array(entrypoints, "main")) {
                ((ModInitializer) loader.loadClass(main.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
            }
        }
        return loader;
    }

    private static Iterable<JsonElement> array(JsonObject object, String name) {
        return object.has(name) ? object.getAsJsonArray(name) : List.of();
    }
}
