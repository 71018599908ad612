/*
 * Click listener that forwards each view click to an item listener, together with a position fixed
 * at construction.
 */
package app.ui.click3;

import android.view.View;

public final class ItemClickAdapter implements View.OnClickListener {
    public final int position;
    public final ItemClickListener listener;

    public ItemClickAdapter(ItemClickListener listener, int position) {
        this.listener = listener;
        // The position is captured once, so a later change to the item's position is not reflected
        // in the callback.
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        listener.onItemClick(position, view);
    }
}
