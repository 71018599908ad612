package app.devtools.remote;

import config.EntryPointStore;

/**
 * Passes value and type unchanged to EntryPointStore and adds no state.
 */
public final class FeatureWidgetHolder extends EntryPointStore<Boolean> {

    public FeatureWidgetHolder(Boolean value, int type) {
        super(value, type);
    }

    /** A switch value. */
    public FeatureWidgetHolder(boolean value) {
        this(value, 0);
    }

}
