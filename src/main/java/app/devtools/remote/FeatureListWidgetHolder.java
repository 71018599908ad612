package app.devtools.remote;

import config.EntryPointStore;

/**
 * Passes value and type unchanged to EntryPointStore and adds no state.
 */
public final class FeatureListWidgetHolder extends EntryPointStore<String> {

    public FeatureListWidgetHolder(String value, int type) {
        super(value, type);
    }

    /** A text value. */
    public FeatureListWidgetHolder(String value) {
        this(value, 1);
    }

}
