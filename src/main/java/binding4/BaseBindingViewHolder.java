package binding4;

import app.events.ItemMatcher;

import androidx.databinding.ViewDataBinding;

import util.match.ObservableBase;

/**
 * Base ViewHolder class for lists using data binding.
 */
public abstract class BaseBindingViewHolder extends ObservableBase {

    public BaseBindingViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    /**
     * Implementations may cast item; UserCardViewHolder requires a TopUpUserHolder.
     */
    public abstract void bind(ItemMatcher item);
}
