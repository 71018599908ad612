/*
 * Bundles a MgvrRepository and a ColorScheme into one object, through public final fields that the
 * constructor sets once and nothing afterwards changes.
 */
package analytics;

import auth.ColorScheme;

import io.garbebex.analytics.data.MgvrRepository;

/**
 * Holds references to core analytics components.
 */
public final class AnalyticsContext {

    public final MgvrRepository tracker;
    public final ColorScheme preferences;

    public AnalyticsContext(MgvrRepository tracker, ColorScheme preferences) {
        this.tracker = tracker;
        this.preferences = preferences;
    }
}
