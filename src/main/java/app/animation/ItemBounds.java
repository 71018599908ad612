/*
 * Mutable record pairing a view holder with its left, top, right and bottom edges.
 */
package app.animation;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemBounds {
   public RecyclerView.ViewHolder item;
   public int left;
   public int top;
   public int right;
   public int bottom;
}
