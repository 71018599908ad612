// Stand-in for the settings of a Snackbar-based alert (the alert library the app's code names
// alert.*; no registry serves it): only the fields the alert builder in common.BaseBinding reads.
package alert

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.view.View

class AlertConfig(val activity: Activity, val parent: View) {
    /** Background and text colours of the alert. */
    class Colors(var backgroundColor: Int = Color.BLACK, var text: Int = Color.WHITE) {
        fun textColor(): Int = text
    }

    var customView: View? = null
    var colors: Colors = Colors()
    var maxLines: Int = 2
    var message: CharSequence? = null
    var positiveText: CharSequence? = null
    var negativeText: CharSequence? = null
    var positiveColor: Int = Color.WHITE
    var negativeColor: Int = Color.WHITE
    var hasDuration: Boolean = false
    var duration: Int = -2
    var wrapHeight: Boolean = true
    /** null: no gravity set; true: at the top; false: at the bottom. */
    var atTop: Boolean? = null
    var addTopSpacer: Boolean = false
    var keepPosition: Boolean = false
    /** Typefaces by part: "content", "positive", "negative". */
    val typefaces: HashMap<String, Typeface> = HashMap()

    fun typeface(part: String): Typeface? = typefaces[part]
}
