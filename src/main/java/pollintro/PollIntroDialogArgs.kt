package pollintro

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the poll intro dialog, as navargs.ActionVideoRoomFragmentToPollIntroDialog puts them. */
data class PollIntroDialogArgs(val isCreator: Boolean) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putBoolean("isCreator", isCreator) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PollIntroDialogArgs {
            bundle.classLoader = PollIntroDialogArgs::class.java.classLoader
            require(bundle.containsKey("isCreator")) {
                "Required argument \"isCreator\" is missing and does not have an android:defaultValue"
            }
            return PollIntroDialogArgs(bundle.getBoolean("isCreator"))
        }
    }
}
