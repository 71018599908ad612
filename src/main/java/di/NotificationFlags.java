package di;

import app.di9.ModuleDispatcher;

import app.session4.Session;

public abstract class NotificationFlags {

    public static final Session flags;

    static {
        ModuleDispatcher dispatcher = new ModuleDispatcher(7);
        Session session = new Session(false);
        // The dispatcher configures the session in place.
        dispatcher.invoke(session);
        // Assigned only after invoke returns, so readers get the configured session.
        flags = session;
    }
}
