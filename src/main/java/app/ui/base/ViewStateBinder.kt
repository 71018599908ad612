package app.ui.base

import androidx.databinding.ViewDataBinding
import util.match.ObservableBase

/**
 * A list holder that binds one item of type T into its data binding B.
 */
abstract class ViewStateBinder<T, B : ViewDataBinding>(val binding: B) : ObservableBase(binding) {
    abstract fun bind(item: T)
}
