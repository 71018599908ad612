/*
 * Base view holder subclass that adds nothing beyond passing the view up.
 */
package app.ui.items;

import android.view.View;

import app.ui.recycler.BaseViewHolder;

public final class ItemPlaceholderHolder extends BaseViewHolder {
    public ItemPlaceholderHolder(View view) {
        super(view);
    }
}
