package app.rooms.config;

import app.di17.ModuleDefinitions;

public abstract class RoomSettingsDefaults {
    public static final sD.a_2 DEFAULT_SETTINGS;

    static {
        // Filled once while the class initializes and shared by every reader.
        ModuleDefinitions definitions = new ModuleDefinitions(5);
        sD.a_2 module = new sD.a_2(false);
        definitions.invoke(module);
        DEFAULT_SETTINGS = module;
    }
}
