package databinding

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ViewDataBinding
import com.google.android.material.textview.MaterialTextView
import io.garbebex.app.R
import io.garbebex.valtara.ui.view.calls.controls.ControlsMenuView

/**
 * The binding of controls_menu, the one-to-one call's room menu sheet (RoomMenuFragment): the
 * controls header, the menu rows the fragment shows or hides, found by id in the inflated layout.
 * Setting [mRoomMenu] (the fragment) hands every row's click to it, which branches on the view's id.
 */
class RoomMenuBinding(root: View) : ViewDataBinding(0, root, null) {
    @JvmField val controlsMenu: ControlsMenuView = root.view(R.id.controlsMenu)
    @JvmField val controlsLayout: LinearLayoutCompat = root.view(R.id.controlsLayout)
    @JvmField val roomMenuHeaderTitle: MaterialTextView = root.view(R.id.roomMenuHeaderTitle)
    @JvmField val roomMenuSticker: MaterialTextView = root.view(R.id.roomMenuSticker)
    @JvmField val roomMenuRequestContainer: View = root.view(R.id.roomMenuRequestContainer)
    @JvmField val roomMenuRequestSent: MaterialTextView = root.view(R.id.roomMenuRequestSent)
    @JvmField val roomMenuShare: MaterialTextView = root.view(R.id.roomMenuShare)
    @JvmField val roomMenuReport: MaterialTextView = root.view(R.id.reportButton)
    @JvmField val roomMenuAllComments: MaterialTextView = root.view(R.id.roomMenuAllComments)
    @JvmField val roomMenuSettings: MaterialTextView = root.view(R.id.roomMenuSettings)
    @JvmField val roomMenuKingOfTheRoom: MaterialTextView = root.view(R.id.roomMenuKingOfTheRoom)

    var mRoomMenu: View.OnClickListener? = null
        set(value) {
            field = value
            listOf(roomMenuSticker, roomMenuRequestContainer, roomMenuShare, roomMenuReport, roomMenuAllComments,
                roomMenuSettings, roomMenuKingOfTheRoom).forEach { it.setOnClickListener(value) }
        }
}

/** The view of that id in the inflated layout; the layout declares each one. */
private fun <T : View> View.view(id: Int): T =
    findViewById<T>(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
