package app.config4;

import app.di6.DiConfigBlock;

import org.koin.core.module.Module;

/**
 * Published only after the config block has run; if invoke throws, class initialization fails.
 */
public abstract class SharedConfig {
    public static final Module settings;

    // Builds the shared instance and lets the config block set it up.
    static {
        DiConfigBlock configBlock = new DiConfigBlock(8);
        Module session = new Module(false);
        configBlock.invoke(session);
        settings = session;
    }
}
