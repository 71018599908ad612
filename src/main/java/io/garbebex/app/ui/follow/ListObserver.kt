/*
 * Pushes each emitted follower list into the fragment's adapter and shows the empty section only
 * for an empty list.
 */
package io.garbebex.app.ui.follow

import androidx.core.view.isVisible

class ListObserver(private val receiver: FollowersFragment) : kotlin.jvm.functions.Function1<kotlin.collections.List<io.garbebex.app.domain.entity.FollowerItem?>, kotlin.Unit> {
    override fun invoke(result: kotlin.collections.List<io.garbebex.app.domain.entity.FollowerItem?>) {
        receiver.binding.emptySection.isVisible = result.isEmpty()
        // Reading value builds the adapter on the first emission.
        receiver.adapterLazy.value.run {
            items = result
            submitList(items)
        }
    }
}
