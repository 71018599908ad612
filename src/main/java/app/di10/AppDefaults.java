package app.di10;

import app.di9.ModuleDispatcher;
import app.session4.Session;

public abstract class AppDefaults {
    /**
     * Set once in the static initializer; every caller shares this one Session instance.
     */
    public static final Session defaultSettings;

    static {
        ModuleDispatcher dispatcher = new ModuleDispatcher(15);
        Session session = new Session(false);
        // The dispatcher configures the session in place; its result is not used.
        dispatcher.invoke(session);
        defaultSettings = session;
    }
}
