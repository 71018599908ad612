package app.ui.transition;

import callbacks.Provider;
import layout.constraints.EntityFactory;
import app.listeners.ProfileActionCallback;

/**
 * Holds a label and three Provider callbacks. Any of the callbacks can be swapped for a default
 * EntityFactory.
 */
public final class TransitionConfig {
    public final String label;
    public final Provider primary;
    public final Provider secondary;
    public final Provider tertiary;

    // Set bits in i replace the matching callback with a default EntityFactory.
    public TransitionConfig(String str, ProfileActionCallback provider, ProfileActionCallback provider2, Provider provider3, int i) {
        // Example: i = 12 (bits 4 and 8) replaces primary and secondary and keeps provider3. Other
        // bits are ignored.
        Provider primaryProvider = (i & 4) != 0 ? new EntityFactory(0) : provider;
        Provider secondaryProvider = (i & 8) != 0 ? new EntityFactory(0) : provider2;
        Provider tertiaryProvider = (i & 16) != 0 ? new EntityFactory(0) : provider3;
        this.label = str;
        this.primary = primaryProvider;
        this.secondary = secondaryProvider;
        this.tertiary = tertiaryProvider;
    }

    // The form the Kotlin callers use (TransitionConfig("CHAT_TAB")): every callback at its default.
    public TransitionConfig(String str) {
        this(str, null, null, null, 28);
    }
}
