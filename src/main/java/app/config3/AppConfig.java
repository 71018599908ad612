/*
 * Builds one Koin module in the static initializer by running a DiConfigBlock over a new Module,
 * exposed as defaults.
 */
package app.config3;

import app.di6.DiConfigBlock;
import org.koin.core.module.Module;

public abstract class AppConfig {

    public static final Module defaults;

    static {
        DiConfigBlock configBlock = new DiConfigBlock(1);
        Module session = new Module(false);
        configBlock.invoke(session);
        defaults = session;
    }
}
