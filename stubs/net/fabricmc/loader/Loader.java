// Stand-in for Fabric Loader: applies the mod's mixins and calls its main entrypoint.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import net.fabricmc.api.ModInitializer;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class Loader {
    // The Java agent's entry: Mixin transforms the game's classes as they load.
    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        for (JsonElement config : mod().getAsJsonArray("mixins"))
            Mixins.addConfiguration(config.getAsString());
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        MixinEnvironment.getCurrentEnvironment().setSide(MixinEnvironment.Side.SERVER);
        IMixinTransformer transformer = MixinService.factory.createTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (!name.startsWith("net/minecraft/"))
                    return null;
                try {
                    return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                } catch (Throwable e) {
                    // A failing transform is printed and the class loads unmixed; Fabric Loader
                    // stops the launch instead.
                    e.printStackTrace();
                    return null;
                }
            }
        });
    }

    // Creates each main entrypoint and calls onInitialize().
    public static void launch() throws Exception {
        // Runs only main entrypoints; Fabric Loader then also runs the client or server ones.
        for (JsonElement entrypoint : mod().getAsJsonObject("entrypoints").getAsJsonArray("main"))
            ((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
    }

    private static JsonObject mod() throws Exception {
        try (InputStreamReader reader = new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"))) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }
}
