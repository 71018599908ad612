/*
 * Wraps one language row's binding and presenter, with type set by the constructor overload: 0 for
 * SelectedLanguageItemBinding and 1 for LanguageItemBinding. LanguageAdapter.onBindViewHolder
 * reads type to choose its cast.
 */
package ui.profile.holders

import androidx.databinding.ViewDataBinding
import onboarding.LanguageItemBinding
import onboarding.SelectedLanguageItemBinding
import app.ui.TypedHolder
import recycler.RecyclerItemHolder

class LanguageViewHolder : RecyclerItemHolder {

    val binding: ViewDataBinding
    val presenter: TypedHolder
    val type: Int

    constructor(binding: SelectedLanguageItemBinding, presenter: TypedHolder) : super(binding.root) {
        this.type = 0
        this.binding = binding
        this.presenter = presenter
    }

    constructor(binding: LanguageItemBinding, presenter: TypedHolder) : super(binding.root) {
        this.type = 1
        this.binding = binding
        this.presenter = presenter
    }
}
