/*
 * Immutable pairing of a FirebaseRemoteConfig instance with a FeatureConfigSource; neither
 * argument is checked for null.
 */
package app.config7;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.featureconfig.FeatureConfigSource;

public final class RequestConfigPair {

    public final FirebaseRemoteConfig config;

    public final FeatureConfigSource options;

    public RequestConfigPair(FirebaseRemoteConfig localDefaults, FeatureConfigSource featureConfigSource) {
        this.config = localDefaults;
        this.options = featureConfigSource;
    }
}
