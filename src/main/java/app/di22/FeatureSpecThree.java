package app.di22;

import app.di17.ModuleDefinitions;
import app.session4.Session;

public abstract class FeatureSpecThree {

    public static final Session spec;

    static {
        // Created a single time at class load and shared through the static field.
        ModuleDefinitions definitions = new ModuleDefinitions(22);
        Session session = new Session(false);
        definitions.invoke(session);
        spec = session;
    }

}
