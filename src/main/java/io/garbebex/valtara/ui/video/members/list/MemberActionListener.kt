/*
 * Handles a click on one of the member popup's rows: it closes the popup and passes the contact to
 * the dialog's view model for the action its code selects.
 */
package io.garbebex.valtara.ui.video.members.list

import android.view.View
import app.valtara.members.RoomPopupWindow
import io.garbebex.valtara.domain.entity.Contact

// Action type: 0 invites the member, 1 makes them moderator, anything else removes them
class MemberActionListener(
    private val menuPopup: RoomPopupWindow,
    private val dialog: LiveRoomMembersDialog,
    private val contact: Contact,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {

        // Every branch dismisses the popup before calling the view model. The remove row sends
        // code 2, so it lands in else.
        when (actionType) {
            0 -> {
                menuPopup.dismiss()

                val viewModel = dialog.viewModel
                viewModel.inviteMember(contact)
            }
            1 -> {
                menuPopup.dismiss()

                val viewModel = dialog.viewModel
                viewModel.setModerator(contact)
            }
            else -> {
                menuPopup.dismiss()

                val viewModel = dialog.viewModel
                viewModel.removeMember(contact)
            }
        }
    }
}
