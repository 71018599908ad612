package io.garbebex.valtara.ui.oto.menu.arguments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Which entries the room menu shows: the toggles of its header and the rows of its body.
 */
@Parcelize
data class RoomMenuVisibilityPermissions(
    val header: Header,
    val body: Body
) : Parcelable {

    @Parcelize
    data class Header(
        val flip: Boolean,
        val mic: Boolean,
        val mirror: Boolean,
        val camera: Boolean,
        val battle: Boolean
    ) : Parcelable

    @Parcelize
    data class Body(
        val effects: Boolean,
        val request: Boolean,
        val isRequested: Boolean,
        val share: Boolean,
        val report: Boolean,
        val allCommentaries: Boolean,
        val settings: Boolean,
        val kingOfTheRoom: Boolean
    ) : Parcelable
}
