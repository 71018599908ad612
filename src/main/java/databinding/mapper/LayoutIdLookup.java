/*
 * Holds one entry, filled when the class loads, mapping a layout key string to its integer id.
 */
package databinding.mapper;

import java.util.HashMap;

public abstract class LayoutIdLookup {

  public static final HashMap layoutIds = new HashMap(1);

  static {
    layoutIds.put("layout/dialog_game_web_leaderboard_0", 2131558562);
  }
}
