/*
 * Exposes one Koin module, created at class initialization with no definitions added here.
 */
package app.defaults;

import org.koin.core.module.Module;

public abstract class DefaultSettings {
    public static final Module INSTANCE = new Module(false);
}
