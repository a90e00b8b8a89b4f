// Stand-in for the game's mod loader: the system class loader, weaving the mixins of fabric.mod.json.
package standin;

import com.google.gson.*;
import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class GameClassLoader extends ClassLoader {
    private static IMixinTransformer transformer;

    public GameClassLoader(ClassLoader parent) { super(parent); }

    public static void main(String[] args) throws Exception {
        // Only the main list of this one fabric.mod.json runs; Fabric Loader reads every mod's
        // metadata and also runs client or server entrypoints.
        for (JsonElement entrypoint : modJson().getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            Object mod = Class.forName(entrypoint.getAsString(), true, getSystemClassLoader()).getConstructor().newInstance();
            mod.getClass().getMethod("onInitialize").invoke(mod);
        }
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!name.matches("(net\\.(minecraft|minecraftforge|fabricmc)|com\\.(mojang|cytevia))\\..*")) {
            return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null) {
                return loaded;
            }
            try {
                if (transformer == null) {
                    startMixin();
                }
                byte[] bytes = transformer.transformClassBytes(name, name, read(name));
                if (bytes != null) {
                    return defineClass(name, bytes, 0, bytes.length);
                }
            } catch (Exception e) {
                throw new ClassNotFoundException(name, e);
            }
            throw new ClassNotFoundException(name);
        }
    }

    private static void startMixin() throws Exception {
        MixinBootstrap.init();
        for (JsonElement config : modJson().getAsJsonArray("mixins")) {
            Mixins.addConfiguration(config.getAsString());
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
    }

    private static JsonObject modJson() throws IOException {
        try (Reader reader = new InputStreamReader(getSystemResourceAsStream("fabric.mod.json"))) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    private static byte[] read(String name) throws IOException {
        try (InputStream in = getSystemResourceAsStream(name.replace('.', '/') + ".class")) {
            return in == null ? null : in.readAllBytes();
        }
    }

    @SuppressWarnings("unchecked")
    public static class Service extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
        private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();

        private record Key(String name) implements IPropertyKey {}

        public void offer(IMixinInternal internal) {
            if (internal instanceof IMixinTransformerFactory factory) {
                transformer = factory.createTransformer();
            }
            super.offer(internal);
        }

        public String getName() { return "GameClassLoader"; }

        public boolean isValid() { return true; }

        /**
         * Null here; Fabric's Knot service supplies a class provider.
         */
        public IClassProvider getClassProvider() { return null; }

        public IClassBytecodeProvider getBytecodeProvider() { return this; }

        public ITransformerProvider getTransformerProvider() { return null; }

        public IClassTracker getClassTracker() { return null; }

        public IMixinAuditTrail getAuditTrail() { return null; }

        public Collection<String> getPlatformAgents() { return List.of(); }

        public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }

        public InputStream getResourceAsStream(String name) { return getSystemResourceAsStream(name); }

        public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }

        public ClassNode getClassNode(String name, boolean runTransformers) throws IOException { return getClassNode(name, runTransformers, 0); }

        /**
         * runTransformers is ignored, and ClassReader reads untransformed bytes through the system
         * class loader; Fabric's Knot service returns transformed bytes when it is true.
         */
        public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws IOException {
            ClassNode node = new ClassNode();
            new ClassReader(name).accept(node, readerFlags);
            return node;
        }

        public IPropertyKey resolveKey(String name) { return new Key(name); }

        public <T> T getProperty(IPropertyKey key) { return (T) PROPERTIES.get(key); }

        public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }

        public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) PROPERTIES.getOrDefault(key, defaultValue); }

        public String getPropertyString(IPropertyKey key, String defaultValue) { return getProperty(key, defaultValue); }
    }
}
