// A stand-in for the Sud game SDK's game loading view (no registry serves the SDK) under the name the app's code uses
// (sud.loading.GameLoadingView): its retry click (app.quiz.results.ClickDispatcher kind 5) reads the game proxy it
// holds (holder) and hides its loading indicator (loadingView).
package sud.loading

import android.content.Context
import android.view.View
import android.widget.FrameLayout

class GameLoadingView(context: Context) : FrameLayout(context) {
    /** The game proxy this view loads for (a ProxySudFSTAPPImpl). */
    @JvmField
    var holder: Any? = null

    /** The loading indicator shown while the game loads. */
    @JvmField
    val loadingView: View = View(context)

    init {
        addView(loadingView)
    }
}
