package app.databinding3

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.view.FadingEdgeRecyclerView
import io.garbebex.valtara.ui.video.members.list.LiveRoomMembersViewModel

/**
 * The binding of dialog_live_room_members, LiveRoomMembersDialog's sheet: the views the dialog reads, found by id in
 * the inflated layout (the first-commit MembersListBinding names another view set), and the view model it hands over
 * (kept). The two empty states are a title and a message each.
 */
class LiveRoomMembersBinding(root: View) : ViewDataBinding(0, root, null) {
    @JvmField val rootContainer: LinearLayout = root.view(R.id.rootContainer)
    @JvmField val backButton: ImageView = root.view(R.id.backButton)
    @JvmField val searchInput: AppCompatEditText = root.view(R.id.searchInput)
    @JvmField val tabsContainer: ConstraintLayout = root.view(R.id.tabsContainer)
    @JvmField val tabIndicator: View = root.view(R.id.tabIndicator)
    @JvmField val membersTab: TextView = root.view(R.id.membersTab)
    @JvmField val moderatorsTab: TextView = root.view(R.id.moderatorsTab)
    @JvmField val blockedTab: TextView = root.view(R.id.blockedTab)
    @JvmField val rvMembers: FadingEdgeRecyclerView = root.view(R.id.rvMembers)
    @JvmField val emptyState = EmptyState(root.view(R.id.emptyState))
    @JvmField val blockedState = EmptyState(root.view(R.id.blockedState))

    @JvmField var mViewModel: LiveRoomMembersViewModel? = null

    /** An empty list's placeholder: a title and a message. */
    class EmptyState(@JvmField val container: LinearLayout) {
        private val title: TextView = container.view(R.id.titleText)
        private val message: TextView = container.view(R.id.messageText)

        fun setTitle(text: String) {
            title.text = text
        }

        fun setMessage(text: String) {
            message.text = text
        }
    }
}

/** The view of that id in the inflated layout; the layout declares each one. */
private fun <T : View> View.view(id: Int): T =
    findViewById<T>(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
