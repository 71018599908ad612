package util.match;

import android.content.Context;

import androidx.databinding.o_2;
import recycler.RecyclerItemHolder;

/**
 * List holder built on a data binding: the binding's root is the item view, and the binding stays
 * readable to subclasses as dataBinding.
 */
public abstract class ObservableBase extends RecyclerItemHolder {

    public final o_2 dataBinding;

    public ObservableBase(o_2 binding) {
        super(binding.getRoot());
        this.dataBinding = binding;
    }

    public final Context getContext() {
        return itemView.getContext();
    }
}
