package app.di12;

import app.modules.KoinModuleBuilder;

public abstract class FlagFour {
    public static final sD.a_2 flag;

    static {
        // Same as FlagOne, except the builder is created with 4.
        final KoinModuleBuilder builder = new KoinModuleBuilder(4);
        final sD.a_2 module = new sD.a_2(false);
        builder.invoke(module);
        flag = module;
    }
}
