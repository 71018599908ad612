/*
 * Re-exports the Koin module built by RemoteConfigDefaultsInitializer, read when this class first
 * loads.
 */
package config;

public abstract class RemoteConfigDefaults {
    public static final org.koin.core.module.Module configModule = RemoteConfigDefaultsInitializer.configModule;

}
