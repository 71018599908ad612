/*
 * Recycler item holder that binds its view to a GradientButtonBinding once, in the constructor,
 * and keeps the result in the binding field for later use.
 */
package app.prilero;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

import app.ui.binding.GradientButtonBinding;

import recycler.RecyclerItemHolder;

public final class BindingViewHolder extends RecyclerItemHolder {
  public final GradientButtonBinding binding;

  public BindingViewHolder(View view) {
    super(view);
    // unused reads of static fields
    int version = GradientButtonBinding.NO_ID;
    DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
    binding = (GradientButtonBinding) androidx.databinding.ViewDataBinding.e(2131558864, view, null);
  }
}
