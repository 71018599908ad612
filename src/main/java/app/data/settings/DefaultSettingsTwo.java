/*
 * Builds one Koin module at class load by running a ModuleDefinition2 created with 24 on it, then
 * publishes it.
 */
package app.data.settings;

import app.di23.ModuleDefinition2;

import org.koin.core.module.Module;

public abstract class DefaultSettingsTwo {
    public static final Module defaultSettings;

    static {
        ModuleDefinition2 moduleDefinition2 = new ModuleDefinition2(24);
        Module session = new Module(false);
        moduleDefinition2.invoke(session);
        defaultSettings = session;
    }
}
