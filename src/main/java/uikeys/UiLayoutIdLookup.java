package uikeys;

import io.garbebex.R;

import java.util.HashMap;

public abstract class UiLayoutIdLookup {

  /**
   * Maps a layout tag name to its layout resource id, for the eleven layouts of the common ui module.
   */
  public static final HashMap keys = new HashMap(11);

  static {
    keys.put("layout/bottom_sheet_custom_0", R.layout.bottom_sheet_custom);
    keys.put("layout/dialog_live_room_permission_denied_0", R.layout.dialog_live_room_permission_denied);
    keys.put("layout/dialog_permission_ask_0", R.layout.dialog_permission_ask);
    keys.put("layout/layout_time_picker_0", R.layout.layout_time_picker);
    keys.put("layout/view_garbebex_tab_button_0", R.layout.view_garbebex_tab_button);
    keys.put("layout/view_garbebex_tab_button_badge_0", R.layout.view_garbebex_tab_button_badge);
    keys.put("layout/view_garbebex_tab_default_0", R.layout.view_garbebex_tab_default);
    keys.put("layout/view_garbebex_tab_default_badge_0", R.layout.view_garbebex_tab_default_badge);
    keys.put("layout/view_snackbar_error_0", R.layout.view_snackbar_error);
    keys.put("layout/view_snackbar_success_0", R.layout.view_snackbar_success);
    keys.put("layout/view_sync_contact_0", R.layout.view_sync_contact);
  }
}
