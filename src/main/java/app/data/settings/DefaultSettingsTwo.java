package app.data.settings;

import app.di23.ModuleDefinition2;

import app.session4.Session;

public abstract class DefaultSettingsTwo {
    public static final Session defaultSettings;

    static {
        // Same as DefaultSettingsOne except the constructor argument, 24 instead of 23.
        ModuleDefinition2 moduleDefinition2 = new ModuleDefinition2(24);
        Session session = new Session(false);
        moduleDefinition2.invoke(session);
        defaultSettings = session;
    }
}
