package app.di10;

import app.di9.ModuleDispatcher;
import org.koin.core.module.Module;

public abstract class AppDefaults {
    /**
     * Set once in the static initializer; every caller shares this one Module instance.
     */
    public static final Module defaultSettings;

    static {
        ModuleDispatcher dispatcher = new ModuleDispatcher(15);
        Module session = new Module(false);
        // The dispatcher configures the session in place; its result is not used.
        dispatcher.invoke(session);
        defaultSettings = session;
    }
}
