package databinding2;

import java.util.HashMap;

// Maps data binding layout tags to their layout resource ids.
public abstract class LayoutIdMap {

    /**
     * Sized for its single entry. Any other tag looks up as null.
     */
    public static final HashMap layoutIds = new HashMap(1);

    static {
        layoutIds.put("layout/layout_home_toolbar_0", Integer.valueOf(2131558949));
    }
}
