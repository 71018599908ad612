/*
 * Builds one Koin module when the class loads by running a RegistryModuleBuilder with argument 1
 * on a fresh module, stored in entry.
 */
package app.di13;

public abstract class RegistryUnit {
    public static final org.koin.core.module.Module entry;

    static {
        final RegistryModuleBuilder builder = new RegistryModuleBuilder(1);
        final org.koin.core.module.Module module = new org.koin.core.module.Module(false);
        builder.invoke(module);
        entry = module;
    }
}
