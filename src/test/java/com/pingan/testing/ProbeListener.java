package com.pingan.testing;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.TreeMap;

/** TEMPORARY PROBE, not to be committed: lists EventBus.getDefault()'s subscribers after each test. */
public class ProbeListener extends RunListener {
    @Override
    public void testFinished(Description d) {
        try {
            Field inj = org.robolectric.RobolectricTestRunner.class.getDeclaredField("DEFAULT_INJECTOR");
            inj.setAccessible(true);
            Object injector = inj.get(null);
            Object manager = injector.getClass().getMethod("getInstance", Class.class)
                    .invoke(injector, org.robolectric.internal.SandboxManager.class);
            Field f = manager.getClass().getDeclaredField("sandboxesByKey");
            f.setAccessible(true);
            Map<?, ?> sandboxes = (Map<?, ?>) f.get(manager);
            Map<String, Integer> subs = new TreeMap<>();
            synchronized (manager) {
                for (Object sandbox : sandboxes.values()) {
                    ClassLoader cl = (ClassLoader) sandbox.getClass().getMethod("getRobolectricClassLoader").invoke(sandbox);
                    Method loaded = ClassLoader.class.getDeclaredMethod("findLoadedClass", String.class);
                    loaded.setAccessible(true);
                    Class<?> bus = (Class<?>) loaded.invoke(cl, "org.greenrobot.eventbus.EventBus");
                    if (bus == null) continue;
                    Field instance = bus.getDeclaredField("defaultInstance");
                    instance.setAccessible(true);
                    Object def = instance.get(null);
                    if (def == null) continue;
                    Field types = bus.getDeclaredField("typesBySubscriber");
                    types.setAccessible(true);
                    for (Object s : ((Map<?, ?>) types.get(def)).keySet()) {
                        subs.merge(s.getClass().getName(), 1, Integer::sum);
                    }
                }
            }
            System.out.println("PROBE " + d.getClassName() + "#" + d.getMethodName() + " " + subs);
        } catch (Throwable t) {
            System.out.println("PROBE " + d.getClassName() + "#" + d.getMethodName() + " failed: " + t);
        }
    }
}
