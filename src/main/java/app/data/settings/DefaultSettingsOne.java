package app.data.settings;

import app.di23.ModuleDefinition2;

import app.session4.Session;

public abstract class DefaultSettingsOne {
    public static final Session defaultSettings;

    static {
        ModuleDefinition2 moduleDefinition2 = new ModuleDefinition2(23);
        Session session = new Session(false);
        // Session goes through invoke before it is published as defaultSettings.
        moduleDefinition2.invoke(session);
        defaultSettings = session;
    }
}
