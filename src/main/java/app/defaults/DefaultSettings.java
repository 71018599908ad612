package app.defaults;

import app.session4.Session;

/**
 * Shared session built without running any module dispatcher, unlike the bootstrap classes.
 */
public abstract class DefaultSettings {
    public static final Session INSTANCE = new Session(false);
}
