package dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.app.AppCompatDialog

/** The app's plain dialogs: an AppCompat dialog in the given theme. */
open class BaseDialog(context: Context, theme: Int) : AppCompatDialog(context, theme) {

    /** Readies the window for content that draws its own sheet: the window itself stays transparent. */
    fun setUp() {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
