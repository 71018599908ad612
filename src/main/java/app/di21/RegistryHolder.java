package app.di21;

import app.di17.ModuleDefinitions;
import session.Session;

public abstract class RegistryHolder {

    public static final Session registry;
    static {
        ModuleDefinitions defs = new ModuleDefinitions(16);
        Session session = new Session(false);
        defs.invoke(session);
        registry = session;
    }


}
