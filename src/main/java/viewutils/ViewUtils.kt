package viewutils

import android.view.View

object ViewUtils {
    /** Plays a short press pulse on a tapped view: it shrinks a little and springs back. */
    @JvmStatic
    fun applyClickEffect(view: View) {
        view.animate().cancel()
        view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(80).withEndAction {
            view.animate().scaleX(1f).scaleY(1f).setDuration(80).start()
        }.start()
    }
}
