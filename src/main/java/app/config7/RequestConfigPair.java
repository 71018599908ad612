package app.config7;

import yb.LocalDefaults;

import app.featureconfig.FeatureConfigSource;

/**
 * Holds local defaults beside a feature config source, both stored as passed in.
 */
public final class RequestConfigPair {

    public final LocalDefaults config;

    public final FeatureConfigSource options;

    public RequestConfigPair(LocalDefaults localDefaults, FeatureConfigSource featureConfigSource) {
        this.config = localDefaults;
        this.options = featureConfigSource;
    }
}
