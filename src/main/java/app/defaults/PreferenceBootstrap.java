/*
 * Builds one Koin module at class load, lets a ModuleDispatcher populate it, then publishes it as
 * settings.
 */
package app.defaults;

import app.di9.ModuleDispatcher;
import org.koin.core.module.Module;

public abstract class PreferenceBootstrap {
    public static final Module settings;

    static {
        ModuleDispatcher dispatcher = new ModuleDispatcher(3);
        Module session = new Module(false);
        dispatcher.invoke(session);
        settings = session;
    }
}
