package historykeys;

import java.util.HashMap;

public abstract class HistoryLayoutIdLookup {

  /**
   * Maps a layout tag name to its layout resource id. The history module has no data-binding
   * layouts of its own, so the map is empty.
   */
  public static final HashMap keys = new HashMap(0);
}
