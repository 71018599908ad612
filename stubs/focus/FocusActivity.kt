// A stand-in for android-browser-helper's FocusActivity (that library is not served; androidx.browser has none) under the name the app's code
// uses (focus.FocusActivity): the activity a Trusted Web Activity brings to the front; available = whether
// the app declares it (checked once and cached; null until then). It finishes at once when started.
package focus

import android.app.Activity
import android.os.Bundle

class FocusActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }

    companion object {
        @JvmField
        var available: Boolean? = null
    }
}
