/*
 * Builds one Koin module when the class loads by creating a new Module(false) and filling it
 * through ModuleDefinitions(16).
 */
package app.di21;

import app.di17.ModuleDefinitions;
import org.koin.core.module.Module;

public abstract class RegistryHolder {

    public static final Module registry;
    static {
        ModuleDefinitions defs = new ModuleDefinitions(16);
        Module session = new Module(false);
        defs.invoke(session);
        registry = session;
    }


}
