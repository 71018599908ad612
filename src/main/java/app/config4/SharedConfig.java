package app.config4;

import app.di6.DiConfigBlock;

import app.session4.Session;

/**
 * Published only after the config block has run; if invoke throws, class initialization fails.
 */
public abstract class SharedConfig {
    public static final Session settings;

    // Builds the shared instance and lets the config block set it up.
    static {
        DiConfigBlock configBlock = new DiConfigBlock(8);
        Session session = new Session(false);
        configBlock.invoke(session);
        settings = session;
    }
}
