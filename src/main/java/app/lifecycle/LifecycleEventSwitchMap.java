/*
 * Lookup table from Lifecycle.Event ordinals to switch case numbers: ON_STOP maps to 1, ON_START
 * to 2 and every other event to 0.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap {

    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        final int[] ordinals = new int[Lifecycle.Event.values().length];
        // Catching NoSuchFieldError lets the table still build if an event constant is absent at
        // run time, leaving that entry 0.
        try {
            ordinals[Lifecycle.Event.ON_STOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = ordinals;
    }
}
