/*
 * Wraps one RemoteFeatureConfig in a final field that the constructor sets once.
 */
package app.banners.model;

import app.featureconfig.RemoteFeatureConfig;

public final class StateHolder {
    public final RemoteFeatureConfig delegate;

    public StateHolder(RemoteFeatureConfig remoteFeatureConfig) {
        this.delegate = remoteFeatureConfig;
    }
}
