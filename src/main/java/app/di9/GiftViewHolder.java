/*
 * Row holder that keeps a reference to the owning popup and a typed binding obtained for the item
 * view during construction; the superclass receives the view first, as Java requires.
 */
package app.di9;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding3.TextBinding2;

import app.dialogs.ChoicePopup;

import recycler.RecyclerItemHolder;

public final class GiftViewHolder extends RecyclerItemHolder {
    public final ChoicePopup dialog;

    public final TextBinding2 binding;

    public GiftViewHolder(ChoicePopup dialog, View itemView) {
        super(itemView);
        this.dialog = dialog;
        // binds the item layout to the given view
        binding = (TextBinding2) ViewDataBinding.e(2131558843, itemView, null);
    }


}
