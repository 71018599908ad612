package app.game2

import android.view.View
import androidx.databinding.DataBinderMapperImpl
import androidx.databinding.f_2
import androidx.databinding.ViewDataBinding
import app.databinding3.MessageBindingBase
import app.delegate.ItemHolder

/**
 * The binding is created once per holder, so it exists before any item is bound.
 */
class GameInfoBindingHolder(view: View) : ItemHolder(view) {
    /**
     * The cast fails if the layout does not bind to MessageBindingBase.
     */
    val binding: MessageBindingBase

    init {
        val flags = MessageBindingBase.DEFAULT_FLAGS
        val mapper: DataBinderMapperImpl = f_2.a
        // binds the already inflated item view to its layout resource
        binding = ViewDataBinding.e(2131558834, view, null) as MessageBindingBase
    }
}
