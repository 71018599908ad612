package bindingkeys;

import io.garbebex.profile.R;

import java.util.HashMap;

public abstract class BindingNameLookup {

  /**
   * Maps a layout tag name to its layout resource id, for the 35 layouts of the profile module.
   */
  public static final HashMap nameToId = new HashMap(36);

  static {
    nameToId.put("layout/activity_profile_host_0", R.layout.activity_profile_host);
    nameToId.put("layout/activity_profile_image_viewer_0", R.layout.activity_profile_image_viewer);
    nameToId.put("layout/bottom_sheet_birthday_pick_0", R.layout.bottom_sheet_birthday_pick);
    nameToId.put("layout/bottom_sheet_otp_0", R.layout.bottom_sheet_otp);
    nameToId.put("layout/dialog_astro_delete_confirmation_0", R.layout.dialog_astro_delete_confirmation);
    nameToId.put("layout/dialog_gender_selection_0", R.layout.dialog_gender_selection);
    nameToId.put("layout/fragment_astro_edit_profiles_0", R.layout.fragment_astro_edit_profiles);
    nameToId.put("layout/fragment_phone_number_0", R.layout.fragment_phone_number);
    nameToId.put("layout/fragment_profile_info_0", R.layout.fragment_profile_info);
    nameToId.put("layout/fragment_profile_kundli_0", R.layout.fragment_profile_kundli);
    nameToId.put("layout/fragment_profile_rooms_0", R.layout.fragment_profile_rooms);
    nameToId.put("layout/fragment_root_edit_profile_0", R.layout.fragment_root_edit_profile);
    nameToId.put("layout/item_astro_kundli_0", R.layout.item_astro_kundli);
    nameToId.put("layout/item_profile_about_0", R.layout.item_profile_about);
    nameToId.put("layout/item_profile_gallery_0", R.layout.item_profile_gallery);
    nameToId.put("layout/item_profile_gift_0", R.layout.item_profile_gift);
    nameToId.put("layout/item_profile_honour_level_0", R.layout.item_profile_honour_level);
    nameToId.put("layout/item_profile_honour_top_fan_0", R.layout.item_profile_honour_top_fan);
    nameToId.put("layout/item_profile_info_section_0", R.layout.item_profile_info_section);
    nameToId.put("layout/item_profile_rating_0", R.layout.item_profile_rating);
    nameToId.put("layout/item_profile_room_0", R.layout.item_profile_room);
    nameToId.put("layout/item_profile_section_0", R.layout.item_profile_section);
    nameToId.put("layout/item_profile_specialization_0", R.layout.item_profile_specialization);
    nameToId.put("layout/item_profile_title_0", R.layout.item_profile_title);
    nameToId.put("layout/popup_profile_option_0", R.layout.popup_profile_option);
    nameToId.put("layout/view_profile_action_panel_astro_creator_0", R.layout.view_profile_action_panel_astro_creator);
    nameToId.put("layout/view_profile_action_panel_consumer_0", R.layout.view_profile_action_panel_consumer);
    nameToId.put("layout/view_profile_action_panel_creator_0", R.layout.view_profile_action_panel_creator);
    nameToId.put("layout/view_profile_counters_0", R.layout.view_profile_counters);
    nameToId.put("layout/view_profile_edit_text_input_0", R.layout.view_profile_edit_text_input);
    nameToId.put("layout/view_profile_gender_selector_view_0", R.layout.view_profile_gender_selector_view);
    nameToId.put("layout/view_profile_phone_input_view_0", R.layout.view_profile_phone_input_view);
    nameToId.put("layout/view_profile_phone_input_0", R.layout.view_profile_phone_input);
    nameToId.put("layout/view_user_profile_astro_creator_header_0", R.layout.view_user_profile_astro_creator_header);
    nameToId.put("layout/view_user_profile_astro_header_0", R.layout.view_user_profile_astro_header);
    nameToId.put("layout/view_user_profile_header_0", R.layout.view_user_profile_header);
  }
}
