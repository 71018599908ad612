// Stand-in for the settings of a Snackbar-based alert (the alert library the app's code names
// alert.*; no registry serves it): only the fields the alert builder in common.BaseBinding reads.
package alert

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.view.View

class AlertConfig(val activity: Activity, val parent: View) {
    /** Shown over the activity's content (the toast-style use, update.ToastBuilder). */
    constructor(activity: Activity) : this(activity, activity.findViewById<View>(android.R.id.content))

    /** Background and text colours of the alert. */
    class Colors(var backgroundColor: Int = Color.BLACK, var text: Int = Color.WHITE) {
        fun textColor(): Int = text
    }

    var customView: View? = null
    /** The custom view under the toast builder's name. */
    var contentView: View?
        get() = customView
        set(value) {
            customView = value
        }
    /** Whether the user may dismiss the alert (kept; the bar is dismissed by its duration). */
    var cancelable: Boolean = false
    var colors: Colors = Colors()
    var maxLines: Int = 2
    var message: CharSequence? = null
    var positiveText: CharSequence? = null
    var negativeText: CharSequence? = null
    var positiveColor: Int = Color.WHITE
    var negativeColor: Int = Color.WHITE
    var hasDuration: Boolean = false
    /** Setting a duration makes the alert timed. */
    var duration: Int = -2
        set(value) {
            field = value
            hasDuration = true
        }
    var wrapHeight: Boolean = true
    /** null: no gravity set; true: at the top; false: at the bottom. */
    var atTop: Boolean? = null
    var addTopSpacer: Boolean = false
    var keepPosition: Boolean = false
    /** Typefaces by part: "content", "positive", "negative". */
    val typefaces: HashMap<String, Typeface> = HashMap()

    fun typeface(part: String): Typeface? = typefaces[part]
}
