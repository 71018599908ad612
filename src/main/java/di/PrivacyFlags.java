/*
 * On class initialization, a ModuleDispatcher created with 6 configures a fresh Koin Module, which
 * is then exposed as the static flags field.
 */
package di;

import app.di9.ModuleDispatcher;

import org.koin.core.module.Module;

public abstract class PrivacyFlags {

    public static final Module flags;

    static {
        ModuleDispatcher dispatcher = new ModuleDispatcher(6);
        Module session = new Module(false);
        // The dispatcher configures the session in place.
        dispatcher.invoke(session);
        flags = session;
    }
}
