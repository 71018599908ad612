/*
 * Builds one Koin module at class load: an empty module is filled by the definition lambda, then
 * published as configModule.
 */
package config;

import app.di13.KoinDefinitionLambda;

public abstract class RemoteConfigDefaultsInitializer {
    public static final org.koin.core.module.Module configModule;

    static {
        KoinDefinitionLambda definition = new KoinDefinitionLambda(27);
        org.koin.core.module.Module module = new org.koin.core.module.Module(false);
        definition.invoke(module);
        configModule = module;
    }

}
