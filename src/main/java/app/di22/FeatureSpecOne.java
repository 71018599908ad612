package app.di22;

import app.di17.ModuleDefinitions;
import app.session4.Session;

public abstract class FeatureSpecOne {

    public static final Session spec;

    static {
        // Built once when the class initializes, then shared by every reader of spec.
        ModuleDefinitions definitions = new ModuleDefinitions(20);
        Session session = new Session(false);
        definitions.invoke(session);
        spec = session;
    }

}
