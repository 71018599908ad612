package util.match;

import android.content.Context;

import androidx.databinding.o_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List holder built on a data binding: the binding's root is the item view, and the binding stays
 * readable to subclasses as dataBinding.
 */
public abstract class ObservableBase extends RecyclerView.ViewHolder {

    public final o_2 dataBinding;

    public ObservableBase(o_2 binding) {
        super(binding.getRoot());
        this.dataBinding = binding;
    }

    public final Context getContext() {
        return itemView.getContext();
    }
}
