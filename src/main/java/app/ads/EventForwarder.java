/*
 * Keeps a reference to the given remote feature config as a BannerLocalStore implementation.
 */
package app.ads;

import app.featureconfig.RemoteFeatureConfig;

public final class EventForwarder implements BannerLocalStore {
    public final RemoteFeatureConfig source;

    public EventForwarder(RemoteFeatureConfig remoteFeatureConfig) {
        this.source = remoteFeatureConfig;
    }
}
