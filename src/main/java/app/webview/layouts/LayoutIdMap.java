/*
 * Holds a static map from layout tag strings to layout resource ids, created with capacity three
 * and filled once at class load.
 */
package app.webview.layouts;

import java.util.HashMap;

import util.HashCombiner;

public abstract class LayoutIdMap {

  // layout resource ids keyed by their binding tags
  public static final HashMap layoutIds;

  static {
    layoutIds = new HashMap(3);
    HashCombiner.putPair(2131558466, layoutIds, "layout/activity_webview_context_0", 2131558757, "layout/fragment_webview_context_0");
    layoutIds.put("layout/webview_0", 2131559180);
  }
}
