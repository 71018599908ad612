package binding4;

import app.events.ItemMatcher;

import androidx.databinding.o_2;

import util.match.ObservableBase;

/**
 * Base ViewHolder class for lists using data binding.
 */
public abstract class BaseBindingViewHolder extends ObservableBase {

    public BaseBindingViewHolder(o_2 binding) {
        super(binding);
    }

    /**
     * Implementations may cast item; UserCardViewHolder requires a TopUpUserHolder.
     */
    public abstract void bind(ItemMatcher item);
}
