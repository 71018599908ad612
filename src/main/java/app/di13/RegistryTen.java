package app.di13;

import app.modules.KoinModuleBuilder;

public abstract class RegistryTen {
    public static final sD.a_2 entry;

    static {
        // Builder 10 fills a fresh module once, when the class initialises.
        final KoinModuleBuilder builder = new KoinModuleBuilder(10);
        final sD.a_2 module = new sD.a_2(false);
        builder.invoke(module);
        entry = module;
    }
}
