/*
 * Builds one Koin module when the class loads, letting ModuleDefinitions with argument 20 fill an
 * empty Module.
 */
package app.di22;

import app.di17.ModuleDefinitions;
import org.koin.core.module.Module;

public abstract class FeatureSpecOne {

    public static final Module spec;

    static {
        ModuleDefinitions definitions = new ModuleDefinitions(20);
        Module session = new Module(false);
        definitions.invoke(session);
        spec = session;
    }

}
