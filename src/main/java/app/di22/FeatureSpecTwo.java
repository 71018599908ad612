package app.di22;

import app.di17.ModuleDefinitions;
import app.session4.Session;

public abstract class FeatureSpecTwo {

    public static final Session spec;

    static {
        // Built once during class initialization; every read of spec gets this same session.
        ModuleDefinitions definitions = new ModuleDefinitions(21);
        Session session = new Session(false);
        definitions.invoke(session);
        spec = session;
    }

}
