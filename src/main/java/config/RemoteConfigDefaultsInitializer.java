package config;

import app.di13.KoinDefinitionLambda;

public abstract class RemoteConfigDefaultsInitializer {
    public static final sD.a_2 configModule;

    static {
        // The module is filled by the definition before it is assigned, so readers never see it
        // empty.
        KoinDefinitionLambda definition = new KoinDefinitionLambda(27);
        sD.a_2 module = new sD.a_2(false);
        definition.invoke(module);
        configModule = module;
    }

}
