package app.di13;

import app.modules.KoinModuleBuilder;

public abstract class DefaultRegistry {
    public static final sD.a_2 first;
    public static final sD.a_2 second;

    static {
        // Builds two separate modules from builders 5 and 6, and each builder fills only its own
        // fresh module.
        final KoinModuleBuilder firstBuilder = new KoinModuleBuilder(5);
        final sD.a_2 firstModule = new sD.a_2(false);
        firstBuilder.invoke(firstModule);
        first = firstModule;
        final KoinModuleBuilder secondBuilder = new KoinModuleBuilder(6);
        final sD.a_2 secondModule = new sD.a_2(false);
        secondBuilder.invoke(secondModule);
        second = secondModule;
    }
}
