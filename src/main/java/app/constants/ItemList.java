/*
 * Exposes a read-only list whose single element is ModuleRegistry.module.
 */
package app.constants;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class ItemList {

    public static final List items = CollectionsKt.listOf(ModuleRegistry.module);

}
