/*
 * Wraps the module built by RegistryHolder in a one-element list, fixed when the class loads.
 */
package app.di21;

import kotlin.collections.CollectionsKt;
import org.koin.core.module.Module;

import java.util.List;

public abstract class DefaultItems {

    public static final List items;

    static {
        Module registry = RegistryHolder.registry;
        items = CollectionsKt.listOf(registry);
    }

}
