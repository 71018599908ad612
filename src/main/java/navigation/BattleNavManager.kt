package navigation

import android.os.Build
import android.view.WindowManager
import androidx.annotation.RequiresApi

/**
 * Window set-up that UserProfileActivity applies on Android 9 and later (its caller checks the
 * version and ignores failures).
 */
object BattleNavManager {
    /** Lets the screen draw into the display cutout on the short edges, the Android 9 attribute. */
    @RequiresApi(Build.VERSION_CODES.P)
    fun applyWindowAttributes(attributes: WindowManager.LayoutParams) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}
