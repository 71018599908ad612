/*
 * Holds one category row's binding together with its adapter and presenter. It records in type
 * which binding it wraps: 0 for VideoCategoryBinding and 1 for CategoryBinding, set by the
 * constructor overload. CategoryAdapter.onBindViewHolder reads type to know which binding class to
 * cast to.
 */
package ui.profile.holders

import androidx.databinding.ViewDataBinding
import onboarding.CategoryBinding
import onboarding.VideoCategoryBinding
import app.ui.TaggedWrapper
import recycler.RecyclerItemHolder

class ContentViewHolder : RecyclerItemHolder {

    val adapter: CategoryAdapter
    val binding: ViewDataBinding
    val presenter: TaggedWrapper
    val type: Int

    constructor(
        adapter: CategoryAdapter,
        binding: VideoCategoryBinding,
        presenter: TaggedWrapper
    ) : super(binding.root) {
        this.type = 0
        this.adapter = adapter
        this.binding = binding
        this.presenter = presenter
    }

    constructor(
        adapter: CategoryAdapter,
        binding: CategoryBinding,
        presenter: TaggedWrapper
    ) : super(binding.root) {
        this.type = 1
        this.adapter = adapter
        this.binding = binding
        this.presenter = presenter
    }
}
