package profilelayouts;

import java.util.HashMap;

public abstract class LayoutIdLookup {

  /**
   * Maps a layout tag name to its layout resource id. The profile api module has no layouts, so it
   * stays empty.
   */
  public static final HashMap layoutIds = new HashMap(0);
}
