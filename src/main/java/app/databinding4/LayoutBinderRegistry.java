/*
 * Holds a static lookup from integer layout ids to layout tag strings. It is filled once when the
 * class is initialised, and nothing else in the class runs.
 */
package app.databinding4;

import util.HashCombiner;

import java.util.HashMap;

public abstract class LayoutBinderRegistry {

  public static final HashMap layoutPaths = new HashMap(10);


  static {
    // Each HashCombiner.putEntries call takes an id, the target map and that id's tag, then a
    // second id and its tag, so the five calls supply ten pairs.
    HashCombiner.putEntries(2131558430, layoutPaths, "layout/activity_delete_account_0", 2131558447, "layout/activity_privacy_safety_0");
    HashCombiner.putEntries(2131558448, layoutPaths, "layout/activity_privacy_safety_block_0", 2131558458, "layout/activity_settings_0");
    HashCombiner.putEntries(2131558459, layoutPaths, "layout/activity_settings_astro_0", 2131558707, "layout/fragment_privacy_safety_block_0");
    HashCombiner.putEntries(2131558708, layoutPaths, "layout/fragment_privacy_safety_dm_0", 2131558709, "layout/fragment_privacy_safety_home_0");
    HashCombiner.putEntries(2131558864, layoutPaths, "layout/item_privacy_block_0", 2131558937, "layout/layout_block_confirmation_0");
  }

}
