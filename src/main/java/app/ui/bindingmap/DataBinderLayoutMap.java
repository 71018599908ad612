/*
 * Maps string keys to layout resource ids for eleven layouts, filled once in a static initializer.
 * Each key is "layout/", then the layout's name, then "_0". The value is the R.layout id of that
 * same layout.
 */
package app.ui.bindingmap;

import io.garbebex.app.R;

import java.util.HashMap;

public abstract class DataBinderLayoutMap {

    /**
     * A raw HashMap, so get returns Object. A key that was never put returns null.
     */
    public static final HashMap layoutIdMap;

    static {
        // With the default load factor of 0.75, a requested capacity of 11 rounds up to a table of
        // 16 with a resize threshold of 12. All eleven puts therefore fit without a rehash.
        layoutIdMap = new HashMap(11);

        // Adding the mappings for all the the layouts
        layoutIdMap.put("layout/bottom_sheet_custom_0", R.layout.bottom_sheet_custom);
        // For example, looking up "layout/dialog_permission_ask_0" yields
        // R.layout.dialog_permission_ask.
        layoutIdMap.put("layout/dialog_live_room_permission_denied_0", R.layout.dialog_live_room_permission_denied);
        layoutIdMap.put("layout/dialog_permission_ask_0", R.layout.dialog_permission_ask);
        layoutIdMap.put("layout/layout_time_picker_0", R.layout.layout_time_picker);
        layoutIdMap.put("layout/view_garbebex_tab_button_0", R.layout.view_garbebex_tab_button);
        layoutIdMap.put("layout/view_garbebex_tab_button_badge_0", R.layout.view_garbebex_tab_button_badge);
        layoutIdMap.put("layout/view_garbebex_tab_default_0", R.layout.view_garbebex_tab_default);
        layoutIdMap.put("layout/view_garbebex_tab_default_badge_0", R.layout.view_garbebex_tab_default_badge);
        layoutIdMap.put("layout/view_snackbar_error_0", R.layout.view_snackbar_error);
        layoutIdMap.put("layout/view_snackbar_success_0", R.layout.view_snackbar_success);
        layoutIdMap.put("layout/view_sync_contact_0", R.layout.view_sync_contact);
    }

}
