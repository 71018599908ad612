package gameroom

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the game-canceled dialog, as app.liveroom.navargs.GameCanceledDialogArgs (its action) puts them. */
data class GameCanceledDialogArgs(val message: String) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("message", message) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GameCanceledDialogArgs {
            bundle.classLoader = GameCanceledDialogArgs::class.java.classLoader
            require(bundle.containsKey("message")) {
                "Required argument \"message\" is missing and does not have an android:defaultValue"
            }
            val message = requireNotNull(bundle.getString("message")) {
                "Argument \"message\" is marked as non-null but was passed a null value."
            }
            return GameCanceledDialogArgs(message)
        }
    }
}
