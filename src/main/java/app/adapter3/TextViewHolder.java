/*
 * Holds one list row's text view together with the callback it was built with, so both are fixed
 * at construction and can be reached from the holder.
 */
package app.adapter3;

import android.view.View;
import android.widget.TextView;

import recycler.RecyclerItemHolder;

public final class TextViewHolder extends RecyclerItemHolder {
    public final TextView textView;

    public final ItemCallback callback;

    public TextViewHolder(ItemCallback callback, View itemView) {
        super(itemView);
        this.callback = callback;
        this.textView = (TextView) itemView.findViewById(2131364414);
    }
}
