/*
 * Recycler item holder that builds a LabelBinding for its view once in the constructor and keeps
 * it as a final field.
 */
package app.ui.items;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.f_2;
import androidx.databinding.ViewDataBinding;

import recycler.RecyclerItemHolder;

import app.binding.LabelBinding;

public final class ItemViewHolder extends RecyclerItemHolder {
    public final LabelBinding binding;

    public ItemViewHolder(View view) {
        super(view);
        // reads static fields so the binding classes get initialized
        int initMarker = LabelBinding.defaultIndex;
        DataBinderMapperImpl mapper = f_2.a;
        // This cast throws ClassCastException if ViewDataBinding.e returns anything but a
        // LabelBinding.
        this.binding = (LabelBinding) ViewDataBinding.e(2131558877, view, null);
    }
}
