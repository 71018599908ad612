/*
 * Pairs an InstallReferrerRepository with a ColorScheme in public final fields, which the
 * constructor sets once, so every reader afterwards sees the same two references.
 */
package analytics;

import app.logging.Logger2;

import auth.ColorScheme;

import io.garbebex.analytics.data.InstallReferrerRepository;

/**
 * Holds the essential components required for analytics tracking.
 */
public final class AnalyticsHolder {

    public final InstallReferrerRepository repository;
    public final ColorScheme preferences;

    public AnalyticsHolder(InstallReferrerRepository repository, ColorScheme preferences, Logger2 logger) {
        this.repository = repository;
        this.preferences = preferences;
    }
}
