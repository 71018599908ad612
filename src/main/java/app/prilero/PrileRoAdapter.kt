/*
 * Lists blocked users. Each row shows the user's name, username and avatar, and its action button
 * hands that user to a dispatching click listener.
 */
package app.prilero

import android.view.ViewGroup
import app.adapter3.DispatchingClickListener
import app.ui.avatar.FallbackInfo
import app.notifications.inflateView
import io.common.ui.views.image.ext.loadAvatar
import profile2.BlockedUser
import recycler.RecyclerItemHolder
import util.match.MatchAdapter

class PrileRoAdapter : MatchAdapter() {

    /**
     * Inflates the row layout, found by its resource id, into a binding holder.
     */
    override fun onCreateItem(parent: ViewGroup, viewType: Int) = BindingViewHolder(
        parent.inflateView(
            resId = 2131558864,
            root = parent
        )
    )

    override fun onBindItem(holder: RecyclerItemHolder, position: Int) {
        (holder as BindingViewHolder).binding.run {
            (items.getOrNull(position) as BlockedUser?)?.let { user ->
                val listenerOrEmpty = listener
                titleText.text = user.name
                subtitleText.text = user.username
                // The listener is read into a local once, so the button keeps the listener that
                // was set when the row was bound.
                actionButton.setOnClickListener(
                    DispatchingClickListener(
                        27,
                        listenerOrEmpty,
                        user
                    )
                )
                // The user's name and id are used as the avatar's fallback info.
                iconView.loadAvatar(user.profilePic, FallbackInfo(user.name, user.id))
            }
        }
    }
}
