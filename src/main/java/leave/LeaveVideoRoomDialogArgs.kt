package leave

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the leave-room dialog, as navargs.ActionVideoRoomFragmentToLeaveDialog puts them. */
data class LeaveVideoRoomDialogArgs(val isOwner: Boolean) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putBoolean("isOwner", isOwner) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LeaveVideoRoomDialogArgs {
            bundle.classLoader = LeaveVideoRoomDialogArgs::class.java.classLoader
            require(bundle.containsKey("isOwner")) {
                "Required argument \"isOwner\" is missing and does not have an android:defaultValue"
            }
            return LeaveVideoRoomDialogArgs(bundle.getBoolean("isOwner"))
        }
    }
}
