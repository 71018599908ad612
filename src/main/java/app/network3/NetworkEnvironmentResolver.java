/*
 * Picks the network environment from an int id in the "settings" shared preferences, and writes a
 * chosen id back. When the stored id matches no environment, resolve falls back to production, so
 * it always returns a value.
 */
package app.network3;

import app.settings.AppSettings;

import io.garbebex.network.config.NetworkEnvironment;

public final class NetworkEnvironmentResolver {

    public final AppSettings contextProvider;

    public final NetworkEnvironment defaultEnvironment;

    public NetworkEnvironmentResolver(AppSettings appSettings) {
        this.contextProvider = appSettings;
        this.defaultEnvironment = NetworkEnvironment.PRODUCTION;
    }

    public final NetworkEnvironment resolveEnvironment() {
        NetworkEnvironment networkEnvironment = null;
        // A missing key reads as 0. With nothing saved, the result is the environment whose id is
        // 0, or production if none has that id.
        int i = this.contextProvider.context.getSharedPreferences("settings", 0).getInt("192ef7e3645bb2a8d5600220004a6ba4dbfa3af6", 0);
        // The linear scan stops at the first constant with a matching id, so if two share an id
        // the earlier declared one wins.
        for (NetworkEnvironment environment : NetworkEnvironment.values()) {
            if (environment.getId() == i) {
                networkEnvironment = environment;
                break;
            }
        }
        return networkEnvironment == null ? this.defaultEnvironment : networkEnvironment;
    }

    /**
     * Stores the chosen environment's id under the key resolveEnvironment reads, synchronously, so the next
     * resolve (after the switch restarts the session) finds it.
     */
    public final void persistEnvironment(NetworkEnvironment environment) {
        // The file name and key must stay identical to those resolveEnvironment reads, or the
        // saved id is never seen.
        this.contextProvider.context.getSharedPreferences("settings", 0).edit()
                .putInt("192ef7e3645bb2a8d5600220004a6ba4dbfa3af6", environment.getId()).commit();
    }
}
