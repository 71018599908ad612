package app.di22;

import org.koin.core.module.Module;

/**
 * A Koin module holder that app.di22's module list reads; the definitions it held stand nowhere in the
 * tree, so its module is empty.
 */
public abstract class BattleInitiationViewModel {

    public static final Module spec = new Module(false);
}
