/*
 * Wraps a RemoteFeatureConfig in a public final field.
 */
package state2;

import app.featureconfig.RemoteFeatureConfig;

public final class StateHolder {
    public final RemoteFeatureConfig delegate;

    public StateHolder(RemoteFeatureConfig delegate) {
        this.delegate = delegate;
    }
}
