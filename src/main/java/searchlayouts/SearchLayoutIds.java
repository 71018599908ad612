package searchlayouts;

import io.garbebex.R;

import java.util.HashMap;

public abstract class SearchLayoutIds {

  /**
   * Maps a layout tag name to its layout resource id, for the one layout of the search module.
   */
  public static final HashMap layoutIds = new HashMap(1);

  static {
    layoutIds.put("layout/fragment_search_place_0", R.layout.fragment_search_place);
  }
}
