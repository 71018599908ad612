package app.devtools.remote;

import A5.g_2;

/**
 * Passes value and type unchanged to g_2 and adds no state.
 */
public final class FeatureListWidgetHolder extends g_2 {

    public FeatureListWidgetHolder(Object value, int type) {
        super(value, type);
    }

}
