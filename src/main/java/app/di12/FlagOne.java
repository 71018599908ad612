package app.di12;

import app.modules.KoinModuleBuilder;

public abstract class FlagOne {
    public static final sD.a_2 flag;

    static {
        // Builder 1 fills a fresh module exactly once, when the class initialises.
        final KoinModuleBuilder builder = new KoinModuleBuilder(1);
        final sD.a_2 module = new sD.a_2(false);
        builder.invoke(module);
        flag = module;
    }
}
