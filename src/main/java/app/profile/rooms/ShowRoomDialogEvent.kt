/*
 * Event asking for this dialog to be shown, tagged by room id.
 */
package app.profile.rooms

import androidx.fragment.app.DialogFragment

class ShowRoomDialogEvent(
    val dialog: DialogFragment,
    val roomId: String
) : ProfileRoomEvent()
