package app.ui.base

import androidx.databinding.o_2
import util.match.ObservableBase

/**
 * A list holder that binds one item of type T into its data binding B.
 */
abstract class ViewStateBinder<T, B : o_2>(val binding: B) : ObservableBase(binding) {
    abstract fun bind(item: T)
}
