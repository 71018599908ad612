/*
 * Holds one RemoteFeature in a final field set once at construction.
 */
package app.devtools.remote;

import io.garbebex.devtools.domain.entity.RemoteFeature;

public final class FeatureHolder {
    public final RemoteFeature feature;

    public FeatureHolder(RemoteFeature feature) {
        this.feature = feature;
    }
}
