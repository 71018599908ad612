package app.di.module;

import app.session4.Session;

public abstract class DefaultConfig {
    /**
     * Built with false and no config block, unlike the numbered configs.
     */
    public static final Session config = new Session(false);
}
