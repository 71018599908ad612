/*
 * Provides an empty Koin Module, created once at class load.
 */
package app.di.module;

import org.koin.core.module.Module;

public abstract class DefaultConfig {
    public static final Module config = new Module(false);
}
