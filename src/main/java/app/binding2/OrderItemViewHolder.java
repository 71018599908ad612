/*
 * Pairs a list row view with the ProfileListAdapter it was built for, and keeps the result of
 * ViewDataBinding.e for that view, cast to ImageTwoTextBinding, in binding.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.f_2;
import androidx.databinding.ViewDataBinding;

import c4.m0_2;

import app.binding.ImageTwoTextBinding;

public final class OrderItemViewHolder extends m0_2 {
    public final ImageTwoTextBinding binding;
    public final ProfileListAdapter viewModel;

    public OrderItemViewHolder(
            ProfileListAdapter viewModel,
            View itemView
    ) {
        super(itemView);
        this.viewModel = viewModel;

        int marker = ImageTwoTextBinding.defaultIndex;
        DataBinderMapperImpl mapper = f_2.a;
        // The cast requires the value returned for itemView to be an ImageTwoTextBinding; any
        // other type throws ClassCastException while the holder is being constructed.
        binding = (ImageTwoTextBinding) ViewDataBinding.e(2131558870, itemView, null);
    }
}
