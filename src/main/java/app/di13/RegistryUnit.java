package app.di13;

public abstract class RegistryUnit {
    public static final sD.a_2 entry;

    static {
        // Uses RegistryModuleBuilder rather than KoinModuleBuilder, unlike the sibling registry
        // classes.
        final RegistryModuleBuilder builder = new RegistryModuleBuilder(1);
        final sD.a_2 module = new sD.a_2(false);
        builder.invoke(module);
        entry = module;
    }
}
