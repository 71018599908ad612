package resourcekeys;

import java.util.HashMap;

public abstract class ResourcesLayoutIdLookup {

  /**
   * Maps a layout tag name to its layout resource id. The resources module has no layouts, so it
   * stays empty.
   */
  public static final HashMap keys = new HashMap(0);
}
