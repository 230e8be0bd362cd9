/*
 * Exercises the static Components registry: entries mapping an interface to a class name are
 * registered, overridden, replaced and removed, looked up with find, and addressed with sendEvent.
 * The registry outlives each test, so tests that add TestComponent entries remove them again.
 * RecordingComponent's shared event list is cleared before it is counted.
 */
package com.pingan.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.pingan.component.event.ComponentEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The component registry and the bridge shortcut. */
@RunWith(RobolectricTestRunner.class)
public class ComponentsTest {

    /** A component the registry can load by name. */
    public static class RecordingComponent implements StartupComponent {
        /**
         * Static and shared by every instance the registry creates, so the test sees each event
         * whichever instance received it.
         */
        static final List<ComponentEvent> EVENTS = new ArrayList<>();

        @Override
        public void handleEvent(ComponentEvent event) {
            EVENTS.add(event);
        }
    }

    /** Marker interface registered only by these tests. */
    public interface TestComponent extends IComponent {
    }

    @Test
    public void bridgeShortcutReturnsWhatTheRegistryHolds() {
        // The factory shortcut must hand back the very instance the registry returns for the same
        // interface.
        HrxBridgeComponent bridge = ComponentFactory.getHrxBridgeComponent();
        assertNotNull(bridge);
        assertSame(bridge, Components.find(HrxBridgeComponent.class));
        // Every registered entry answers, real implementation or fallback.
        bridge.handleEvent(new ComponentEvent());
    }

    @Test
    public void missingImplementationFallsBackToANoOpProxyOnlyForRegister() {
        // register keeps an entry even when its class cannot be loaded, and find then hands out a
        // proxy that takes events without failing.
        Components.register(TestComponent.class, "no.such.Impl");
        TestComponent proxy = Components.find(TestComponent.class);
        assertNotNull(proxy);
        proxy.handleEvent(new ComponentEvent());

        // The entry is removed first so overrideRegister starts from an empty slot; with the same
        // unloadable name it yields no instance, so find returns null.
        Components.removeRegister(TestComponent.class);
        Components.overrideRegister(TestComponent.class, "no.such.Impl");
        assertNull(Components.find(TestComponent.class));
    }

    @Test
    public void firstRegistrationWinsAndReplaceOnlySwapsExistingEntries() {
        Components.removeRegister(TestComponent.class);
        // On an empty slot replaceRegister adds nothing, which is why find still returns null
        // here.
        Components.replaceRegister(TestComponent.class, RecordingComponent.class.getName());
        assertNull(Components.find(TestComponent.class));

        Components.register(TestComponent.class, "no.such.Impl");
        // The second register does not displace the first, so first is the proxy for the
        // unloadable name rather than a RecordingComponent.
        Components.register(TestComponent.class, RecordingComponent.class.getName());
        Object first = Components.find(TestComponent.class);
        Components.replaceRegister(TestComponent.class, RecordingComponent.class.getName());
        Object replaced = Components.find(TestComponent.class);
        assertEquals(RecordingComponent.class, replaced.getClass());
        assertEquals(false, first instanceof RecordingComponent);
        Components.removeRegister(TestComponent.class);
    }

    @Test
    public void eventsReachOnlyTheAddressedComponent() {
        RecordingComponent.EVENTS.clear();
        // Points StartupComponent at RecordingComponent; the event sent to TestComponent must not
        // show up in the list.
        Components.overrideRegister(StartupComponent.class, RecordingComponent.class.getName());
        ComponentEvent event = new ComponentEvent();
        Components.sendEvent(StartupComponent.class, event);
        Components.sendEvent(TestComponent.class, new ComponentEvent());
        assertEquals(1, RecordingComponent.EVENTS.size());
        assertSame(event, RecordingComponent.EVENTS.get(0));
    }
}
