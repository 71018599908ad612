/*
 * Item holder that builds a GarbebexCardBinding for its view once, in the constructor, and exposes
 * it as a final field.
 */
package app.ui.holders2;

import app.databinding3.GarbebexCardBinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.f_2;
import androidx.databinding.ViewDataBinding;

import app.delegate.ItemHolder;

public final class BindingViewHolder extends ItemHolder {
    public final GarbebexCardBinding binding;

    public BindingViewHolder(View view) {
        super(view);
        // reads static fields so the binding classes get initialized
        Object initMarker = GarbebexCardBinding.viewIds;
        DataBinderMapperImpl mapper = f_2.a;
        // The cast throws ClassCastException if ViewDataBinding.e returns anything but a
        // GarbebexCardBinding.
        this.binding = (GarbebexCardBinding) ViewDataBinding.e(2131558818, view, null);
    }
}
