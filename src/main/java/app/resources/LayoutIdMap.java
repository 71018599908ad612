/*
 * Holds a static map that is filled once, when the class loads.
 */
package app.resources;

import java.util.HashMap;

import util.HashCombiner;

/**
 * Layout resource ids of the menu layouts together with their data-binding tags.
 */
public abstract class LayoutIdMap {
    /**
     * The initial capacity of 10 equals the number of id and tag pairs passed below.
     */
    public static final HashMap layoutIds = new HashMap<>(10);

    static {
        // Each putPair call passes two resource id and layout tag pairs, so the five calls pass
        // ten in all.
        HashCombiner.putPair(2131558700, layoutIds, "layout/fragment_menu_0", 2131558851, "layout/item_menu_action_0");
        HashCombiner.putPair(2131558852, layoutIds, "layout/item_menu_astro_body_0", 2131558853, "layout/item_menu_astro_footer_0");
        HashCombiner.putPair(2131558854, layoutIds, "layout/item_menu_astro_footer_creator_0", 2131558855, "layout/item_menu_explore_0");
        HashCombiner.putPair(2131558856, layoutIds, "layout/item_menu_header_0", 2131558857, "layout/item_menu_product_center_0");
        HashCombiner.putPair(2131558858, layoutIds, "layout/item_menu_profile_0", 2131558867, "layout/item_product_center_0");
    }
}
