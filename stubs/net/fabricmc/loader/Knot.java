// Stand-in for Fabric Loader: a java agent that loads the mod with the real Mixin.
package net.fabricmc.loader;

import com.google.gson.*;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import java.io.*;
import java.lang.instrument.*;
import java.util.*;
import net.fabricmc.api.ModInitializer;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

import static org.objectweb.asm.Opcodes.*;

public class Knot extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService, ClassFileTransformer {
    private static IMixinTransformer transformer;
    private final Map<IPropertyKey, Object> properties = new HashMap<>();

    record Key(String name) implements IPropertyKey {}

    /**
     * This main is empty, unlike Fabric's Knot, whose main starts the game. Here the class runs
     * only as a java agent, through premain.
     */
    public static void main(String[] args) {}

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        JsonObject mod = new JsonParser().parse(new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"))).getAsJsonObject();
        MixinBootstrap.init();
        for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
        MixinExtrasBootstrap.init();
        var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        instrumentation.addTransformer(new Knot());
        for (JsonElement main : mod.getAsJsonObject("entrypoints").getAsJsonArray("main"))
            ((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
        System.out.println(mod.get("name").getAsString() + " is loaded");
    }

    public static Object[] append(Object value, Object[] values) {
        values = Arrays.copyOf(values, values.length + 1);
        values[values.length - 1] = value;
        return values;
    }

    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, java.security.ProtectionDomain domain, byte[] bytes) {
        return transformer.transformClassBytes(name, name.replace('/', '.'), bytes);
    }

    public void offer(IMixinInternal internal) {
        if (internal instanceof IMixinTransformerFactory factory) transformer = factory.createTransformer();
        super.offer(internal);
    }

    public String getName() { return "Knot"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return this; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
    public java.net.URL[] getClassPath() { return null; }
    public Class<?> findClass(String name) throws ClassNotFoundException { return Class.forName(name); }
    public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, getClass().getClassLoader()); }
    public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }
    public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean runTransformers) throws IOException { return getClassNode(name, true, 0); }

    public ClassNode getClassNode(String name, boolean runTransformers, int flags) throws IOException {
        ClassNode node = new ClassNode();
        new ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, flags);
        // Fabric Loader returns class nodes without this step. Here an enum that carries
        // class-retained annotations is treated as an enum mixin and rewritten.
        if ((node.access & ACC_ENUM) != 0 && node.invisibleAnnotations != null) extendEnum(node);
        return node;
    }

    // an enum mixin's static initialiser appends its constants to the target's
    private static void extendEnum(ClassNode node) {
        // Reads the value of the first annotation's first attribute as the mixin target list and
        // takes its first entry, which may be a class Type or a dotted name.
        Object value = ((List<?>) node.invisibleAnnotations.get(0).values.get(1)).get(0);
        String self = node.name, target = value instanceof Type type ? type.getInternalName() : value.toString().replace('.', '/');
        String desc = "L" + target + ";", array = "[" + desc;
        node.access &= ~ACC_ENUM;
        node.methods.removeIf(method -> method.name.matches("<init>|values|valueOf|\\$values"));
        node.fields.removeIf(field -> field.name.equals("$VALUES"));
        for (FieldNode field : node.fields) if ((field.access & ACC_ENUM) != 0) {
            field.access |= ACC_SYNTHETIC;
            field.desc = desc;
        }
        InsnList insns = node.methods.stream().filter(method -> method.name.equals("<clinit>")).findAny().get().instructions;
        for (AbstractInsnNode insn : insns.toArray()) {
            // Each constant's ordinal is replaced by the target's current $VALUES length. So if
            // the target already has two constants, the first added constant gets ordinal 2.
            if (insn instanceof TypeInsnNode type && type.getOpcode() == NEW && type.desc.equals(self)) { // NEW, DUP, LDC name, ordinal
                AbstractInsnNode ordinal = insn.getNext().getNext().getNext();
                insns.insert(ordinal, new InsnNode(ARRAYLENGTH));
                insns.set(ordinal, new FieldInsnNode(GETSTATIC, target, "$VALUES", array));
            } else if (insn instanceof FieldInsnNode field && field.name.equals("$VALUES")) {
                insns.remove(field.getPrevious());
                insns.remove(field);
            } else if (insn instanceof FieldInsnNode field && field.owner.equals(self)) {
                field.desc = desc;
                insns.insertBefore(field, new InsnNode(DUP));
                InsnList add = new InsnList();
                add.add(new FieldInsnNode(GETSTATIC, target, "$VALUES", array));
                add.add(new MethodInsnNode(INVOKESTATIC, "net/fabricmc/loader/Knot", "append", "(Ljava/lang/Object;[Ljava/lang/Object;)[Ljava/lang/Object;"));
                add.add(new TypeInsnNode(CHECKCAST, array));
                add.add(new FieldInsnNode(PUTSTATIC, target, "$VALUES", array));
                insns.insert(field, add);
            }
        }
    }

    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
    public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
    public String getPropertyString(IPropertyKey key, String defaultValue) { return getProperty(key, defaultValue); }
}
