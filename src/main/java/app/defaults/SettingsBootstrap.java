package app.defaults;

import app.di9.ModuleDispatcher;
import app.session4.Session;

public abstract class SettingsBootstrap {
    public static final Session settings;

    static {
        ModuleDispatcher dispatcher = new ModuleDispatcher(2);
        Session session = new Session(false);
        // The session is published only after dispatcher 2 has run on it.
        dispatcher.invoke(session);
        settings = session;
    }
}
