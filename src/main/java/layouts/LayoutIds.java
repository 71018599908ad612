package layouts;

import io.garbebex.onboarding.R;

import java.util.HashMap;

public abstract class LayoutIds {

  /**
   * Maps a layout tag name to its layout resource id, for the ten layouts of the onboarding module.
   */
  public static final HashMap layoutIds = new HashMap(10);

  static {
    layoutIds.put("layout/activity_content_lang_0", R.layout.activity_content_lang);
    layoutIds.put("layout/activity_interests_0", R.layout.activity_interests);
    layoutIds.put("layout/activity_video_content_language_0", R.layout.activity_video_content_language);
    layoutIds.put("layout/app_language_bottom_sheet_0", R.layout.app_language_bottom_sheet);
    layoutIds.put("layout/item_app_lang_layout_0", R.layout.item_app_lang_layout);
    layoutIds.put("layout/lang_video_adapter_item_0", R.layout.lang_video_adapter_item);
    layoutIds.put("layout/lang_video_selected_adapter_item_0", R.layout.lang_video_selected_adapter_item);
    layoutIds.put("layout/video_content_category_adapter_item_0", R.layout.video_content_category_adapter_item);
    layoutIds.put("layout/video_content_category_adapter_selected_item_0", R.layout.video_content_category_adapter_selected_item);
    layoutIds.put("layout/video_language_bottom_sheet_0", R.layout.video_language_bottom_sheet);
  }
}
