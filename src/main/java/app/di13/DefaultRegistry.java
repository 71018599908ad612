/*
 * Builds two Koin modules when the class loads and exposes them as first and second. Each one is
 * made by running a KoinModuleBuilder, with argument 5 or 6, on its own fresh module.
 */
package app.di13;

import app.modules.KoinModuleBuilder;

public abstract class DefaultRegistry {
    public static final org.koin.core.module.Module first;
    public static final org.koin.core.module.Module second;

    static {
        // Each builder is used once and then dropped, and only the filled modules are kept.
        final KoinModuleBuilder firstBuilder = new KoinModuleBuilder(5);
        final org.koin.core.module.Module firstModule = new org.koin.core.module.Module(false);
        firstBuilder.invoke(firstModule);
        first = firstModule;
        final KoinModuleBuilder secondBuilder = new KoinModuleBuilder(6);
        final org.koin.core.module.Module secondModule = new org.koin.core.module.Module(false);
        secondBuilder.invoke(secondModule);
        second = secondModule;
    }
}
