/*
 * Builds one Koin module at class load by letting a ModuleDefinitions, constructed with 5,
 * register definitions into it.
 */
package app.rooms.config;

import app.di17.ModuleDefinitions;

public abstract class RoomSettingsDefaults {
    public static final org.koin.core.module.Module DEFAULT_SETTINGS;

    static {
        ModuleDefinitions definitions = new ModuleDefinitions(5);
        org.koin.core.module.Module module = new org.koin.core.module.Module(false);
        // Definitions are registered before the module is published, so readers of
        // DEFAULT_SETTINGS always get it populated.
        definitions.invoke(module);
        DEFAULT_SETTINGS = module;
    }
}
