/*
 * Maps layout tag strings to layout resource ids in a static map that is filled once, in the
 * static block, when the class first loads.
 */
package app.resources2;

import java.util.HashMap;

import util.HashCombiner;

public abstract class LayoutIds {
    // Layout tag to layout resource id.
    public static final HashMap layoutIds = new HashMap(3);

    static {
        HashCombiner.putPair(2131559084, layoutIds, "layout/toolbar_layout_0", 2131559141, "layout/view_no_internet_0");
        layoutIds.put("layout/view_sign_in_alert_0", Integer.valueOf(2131559168));
    }
}
