/*
 * Item holder that only passes its view up, with no binding.
 */
package app.ui.holders2;

import android.view.View;

import app.delegate.ItemHolder;

public final class SimpleViewHolder extends ItemHolder {
    public SimpleViewHolder(View view) {
        super(view);
    }
}
