package app.constants;

import java.util.List;

public abstract class ItemList {

    /**
     * Evaluated once, when ItemList is first initialized, from ModuleRegistry.module.
     */
    public static final List items = cD.a_2.B(ModuleRegistry.module);

}
