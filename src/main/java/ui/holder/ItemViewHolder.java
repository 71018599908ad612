/*
 * ItemHolder for the given view, adding nothing to the base class.
 */
package ui.holder;

import android.view.View;

import app.delegate.ItemHolder;

public final class ItemViewHolder extends ItemHolder {


    public ItemViewHolder(View view) {
        super(view);
    }
}
