package app.di21;

import providers.ApplicationProvider;
import session.Session;

import java.util.List;

public abstract class DefaultItems {

    /**
     * Built once at class load from RegistryHolder.registry, so the registry initializes first.
     */
    public static final List items;

    static {
        Session registry = RegistryHolder.registry;
        items = ApplicationProvider.of(registry);
    }

}
