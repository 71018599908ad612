package app.registry;

import org.koin.core.module.Module;

/**
 * A Koin module holder that app.registry's module list reads; the definitions it held stand nowhere in the
 * tree, so its module is empty.
 */
public abstract class Companion {

    public static final Module session = new Module(false);
}
