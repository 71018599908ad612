/*
 * Chooses the environment from the auth service's resolved value. Ordinal 0 gives the shared
 * DevEnvironment and 1 gives a new ProdEnvironment; any other ordinal throws
 * NoWhenBranchMatchedException.
 */
package environment;

import app.holders.ServiceHolder;

import kotlin.NoWhenBranchMatchedException;

public final class EnvironmentResolver {

    public final ServiceHolder config;

    public EnvironmentResolver(ServiceHolder config) {
        this.config = config;
    }

    public final com.bumptech.glide.c_2 getEnvironment() {
        // The choice goes by enum position, so reordering or inserting constants changes which
        // environment is picked.
        int ordinal = config.authService.resolveEnvironment().ordinal();

        switch (ordinal) {
            case 0:
                return DevEnvironment.instance;
            case 1:
                return new ProdEnvironment();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /** The current environment (getEnvironment), in the call form the api definitions use. */
    public final com.bumptech.glide.c_2 resolve() {
        return getEnvironment();
    }
}
