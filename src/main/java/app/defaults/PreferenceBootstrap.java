package app.defaults;

import app.di9.ModuleDispatcher;
import app.session4.Session;

public abstract class PreferenceBootstrap {
    public static final Session settings;

    static {
        ModuleDispatcher dispatcher = new ModuleDispatcher(3);
        Session session = new Session(false);
        // Same as SettingsBootstrap except the dispatcher is constructed with 3.
        dispatcher.invoke(session);
        settings = session;
    }
}
