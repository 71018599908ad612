/*
 * Wraps one RecyclerView row and keeps the ImageTwoTextItemBinding that DataBindingUtil creates
 * for its view, so an adapter reaches the row's views through the binding field.
 */
package adapter;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.f_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageTwoTextItemBinding;

public final class DataBindingViewHolder extends RecyclerView.ViewHolder {

    public final ImageTwoTextItemBinding binding;

    public DataBindingViewHolder(final View itemView) {
        super(itemView);
        // Reads static binding state before binding the layout.
        int initValue = ImageTwoTextItemBinding.defaultIndex;
        DataBinderMapperImpl mapper = f_2.a;
        // The binding is looked up from itemView itself, so itemView has to be the root view of a
        // data-binding layout.
        this.binding = DataBindingUtil.bind(itemView);
    }
}
