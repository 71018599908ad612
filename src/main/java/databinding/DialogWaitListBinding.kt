package databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.valtara.waitlist.WaitListModel
import com.facebook.shimmer.ShimmerFrameLayout
import io.common.ui.views.buttons.PrimaryGradientButton
import io.garbebex.valtara.R
import io.garbebex.valtara.core.ViewState
import io.garbebex.valtara.domain.entity.Room

/**
 * The binding of dialog_wait_list, the audience wait list sheet (WaitListDialog): the views the sheet binds, found by
 * id in the inflated layout, and the three values it hands over (the wait list model, the view state and the room).
 * The model's visibilities are drawn here (render); the view state and the room are only kept (the views that showed
 * them in the first-commit layout are not part of this sheet's bindings).
 */
class DialogWaitListBinding(root: View) : ViewDataBinding(0, root, null) {
    @JvmField val titleText: TextView = root.view(R.id.titleText)
    @JvmField val actionButton: PrimaryGradientButton = root.view(R.id.actionButton)
    @JvmField val joinButton: PrimaryGradientButton = root.view(R.id.joinButton)
    @JvmField val recyclerView: RecyclerView = root.view(R.id.recyclerView)
    @JvmField val includedLayout = UsersShimmer(root)

    /** Set anew, the model is drawn now and again on each of its property changes (render). */
    var vm: WaitListModel? = null
        set(value) {
            field?.removeOnPropertyChangedCallback(modelCallback)
            field = value
            value?.addOnPropertyChangedCallback(modelCallback)
            render()
        }
    var viewState: LiveData<ViewState>? = null
    var room: Room? = null

    private val modelCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) = render()
    }

    /**
     * The model's part of the audience wait list layout, as the first-commit binding of that sheet draws it
     * (RoomDetailBinding3): the action button shows while the model is visible (else INVISIBLE, keeping its space);
     * the title and the join button are exclusive - in the wait list the title shows and join is GONE, otherwise the
     * reverse (no model counts as not in the list).
     */
    private fun render() {
        val model = vm
        actionButton.visibility = if (model?.isVisible == true) View.VISIBLE else View.INVISIBLE
        val inWaitList = model?.inWaitList == true
        titleText.visibility = if (inWaitList) View.VISIBLE else View.GONE
        joinButton.visibility = if (inWaitList) View.GONE else View.VISIBLE
    }

    /** The users list's loading placeholder (the included shimmer layout). */
    class UsersShimmer(root: View) {
        @JvmField val usersShimmerContainer: ShimmerFrameLayout = root.view(R.id.usersShimmerContainer)
    }
}

/** The view of that id in the inflated layout; the layout declares each one. */
private fun <T : View> View.view(id: Int): T =
    findViewById<T>(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
