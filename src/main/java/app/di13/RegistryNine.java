/*
 * Builds a single Koin module when the class loads by running a KoinModuleBuilder made with
 * argument 9 on a fresh module, then stores it in entry.
 */
package app.di13;

import app.modules.KoinModuleBuilder;

public abstract class RegistryNine {
    public static final org.koin.core.module.Module entry;

    static {
        final KoinModuleBuilder builder = new KoinModuleBuilder(9);
        final org.koin.core.module.Module module = new org.koin.core.module.Module(false);
        builder.invoke(module);
        entry = module;
    }
}
