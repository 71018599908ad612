package app.animation;

import recycler.BaseViewHolder;

/**
 * Mutable record that pairs an item with its left, top, right and bottom edges.
 */
public final class ItemBounds {
   public BaseViewHolder item;
   public int left;
   public int top;
   public int right;
   public int bottom;
}
