package util.match;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import recycler.RecyclerItemHolder;

/**
 * List holder built on a data binding: the binding's root is the item view, and the binding stays
 * readable to subclasses as dataBinding.
 */
public abstract class ObservableBase extends RecyclerItemHolder {

    public final ViewDataBinding dataBinding;

    public ObservableBase(ViewDataBinding binding) {
        super(binding.getRoot());
        this.dataBinding = binding;
    }

    public final Context getContext() {
        return itemView.getContext();
    }
}
