/*
 * Static registry from data binding layout tag strings to layout resource ids, filled once when
 * the class is first loaded.
 */
package app.resources3;

import io.garbebex.app.R;

import util.HashCombiner;

import java.util.HashMap;

public abstract class DataBindingLayouts {

  // Data binding layout tags mapped to their layout resource ids
  public static final HashMap layoutIds = new HashMap<>(6);

  static {
    // Each call is given two id and tag pairs, ordered first id, map, first tag, second id, second
    // tag, so the three calls cover six layouts, matching the capacity of 6.
    HashCombiner.putPair(R.layout.activity_dev_tools, layoutIds, "layout/activity_dev_tools_0", R.layout.activity_feature_catalog, "layout/activity_feature_catalog_0");
    HashCombiner.putPair(R.layout.activity_feature_details, layoutIds, "layout/activity_feature_details_0", R.layout.item_feature_config, "layout/item_feature_config_0");
    HashCombiner.putPair(R.layout.item_feature_group_header, layoutIds, "layout/item_feature_group_header_0", R.layout.view_dev_tools_text, "layout/view_dev_tools_text_0");
  }
}
