package app.data.settings;

import app.di23.ModuleDefinition2;

import org.koin.core.module.Module;

public abstract class DefaultSettingsOne {
    public static final Module defaultSettings;

    static {
        ModuleDefinition2 moduleDefinition2 = new ModuleDefinition2(23);
        Module session = new Module(false);
        // Module goes through invoke before it is published as defaultSettings.
        moduleDefinition2.invoke(session);
        defaultSettings = session;
    }
}
