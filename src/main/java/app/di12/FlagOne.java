/*
 * Builds one Koin module when the class loads by running a KoinModuleBuilder made with argument 1
 * on a fresh module, then publishes it.
 */
package app.di12;

import app.modules.KoinModuleBuilder;

public abstract class FlagOne {
    public static final org.koin.core.module.Module flag;

    static {
        final KoinModuleBuilder builder = new KoinModuleBuilder(1);
        final org.koin.core.module.Module module = new org.koin.core.module.Module(false);
        builder.invoke(module);
        flag = module;
    }
}
