/*
 * Opens the profile of the Contact bound to a FollowViewHolder on click, using the presenter's
 * lazily created navigator and its host activity.
 */
package follow

import android.view.View
import io.garbebex.app.domain.entity.contact.Contact

class FollowClickListener constructor(
    private val holder: FollowViewHolder,
    private val type: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Every type value takes the same path, so the row body (0) and the action button (1) both
        // open the profile.
        when (type) {
            0 -> {
                val contact = (holder.item as Contact)
                holder.presenter.navigatorLazy.value.openProfile(
                    holder.presenter.requireActivity(),
                    contact.id
                )
            }
            else -> {
                val contact = (holder.item as Contact)
                holder.presenter.navigatorLazy.value.openProfile(
                    holder.presenter.requireActivity(),
                    contact.id
                )
            }
        }
    }
}
