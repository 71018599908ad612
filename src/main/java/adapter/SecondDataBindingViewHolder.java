/*
 * Wraps one RecyclerView row and keeps the ImageTwoTextCardBinding that DataBindingUtil creates
 * for its view, so an adapter reaches the card's views through the binding field.
 */
package adapter;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.f_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageTwoTextCardBinding;

public final class SecondDataBindingViewHolder extends RecyclerView.ViewHolder {

    public final ImageTwoTextCardBinding  binding;

        public SecondDataBindingViewHolder(final View itemView) {
            super(itemView);
        // Reads static binding state before binding the layout.
        int initValue = ImageTwoTextCardBinding.defaultIndex;
        DataBinderMapperImpl mapper = f_2.a;
        // The binding is looked up from itemView itself, so itemView has to be the root view of a
        // data-binding layout.
        this.binding = DataBindingUtil.bind(itemView);
    }
}
