package app.config3;

import app.di6.DiConfigBlock;
import app.session4.Session;

public abstract class AppConfig {

    public static final Session defaults;

    static {
        // Built once at class load by applying the config block to a new session.
        DiConfigBlock configBlock = new DiConfigBlock(1);
        Session session = new Session(false);
        configBlock.invoke(session);
        defaults = session;
    }
}
