package dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.app.AppCompatDialog

/** The app's plain dialogs: an AppCompat dialog in the given theme. */
open class BaseDialog(context: Context, theme: Int) : AppCompatDialog(context, theme) {

    /** Whether back and outside taps may cancel the dialog: the last value given to setCancelable. */
    var isCancelable: Boolean = true
        private set

    override fun setCancelable(flag: Boolean) {
        super.setCancelable(flag)
        isCancelable = flag
    }

    /** Readies the window for content that draws its own sheet: the window itself stays transparent. */
    fun setUp() {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
