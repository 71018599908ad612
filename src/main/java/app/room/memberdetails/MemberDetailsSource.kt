package app.room.memberdetails

import android.os.Bundle
import androidx.navigation.NavArgs
import io.valtara.domain.entity.RoomMember
import io.valtara.domain.entity.room.RoomMediaType

/**
 * Arguments of the member details sheet, as its actions (WaitListToMemberDetailsDirections and the
 * others) put them: the member shown, the current user, and the room's media type.
 */
data class MemberDetailsSource(
    val participant: RoomMember?,
    val me: RoomMember?,
    val type: RoomMediaType?,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putParcelable("participant", participant)
        putParcelable("me", me)
        putSerializable("type", type)
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): MemberDetailsSource {
            bundle.classLoader = MemberDetailsSource::class.java.classLoader
            return MemberDetailsSource(
                bundle.getParcelable("participant"),
                bundle.getParcelable("me"),
                bundle.getSerializable("type") as RoomMediaType?,
            )
        }
    }
}
