/*
 * Bundles a NetworkEnvironmentResolver and a RemoteFeatureConfig, both supplied at construction
 * and kept in public final fields.
 */
package app.holders;

import app.featureconfig.RemoteFeatureConfig;
import app.network3.NetworkEnvironmentResolver;

public final class ServiceHolder {

    public final NetworkEnvironmentResolver authService;

    public final RemoteFeatureConfig featureConfig;

    public ServiceHolder(
        NetworkEnvironmentResolver authService,
        RemoteFeatureConfig featureConfig
    ) {
        this.authService = authService;
        this.featureConfig = featureConfig;
    }
}
