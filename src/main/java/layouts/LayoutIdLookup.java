package layouts;

import java.util.HashMap;

public abstract class LayoutIdLookup {

  /**
   * Maps a layout tag name to its layout resource id, for the images module's one layout.
   */
  public static final HashMap KEYS = new HashMap(1);

  static {
    KEYS.put("layout/img_picker_fragment_0", 2131558769);
  }
}
