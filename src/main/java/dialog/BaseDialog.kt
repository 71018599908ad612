package dialog

import android.content.Context
import androidx.appcompat.app.AppCompatDialog

/** The app's plain dialogs: an AppCompat dialog in the given theme. */
open class BaseDialog(context: Context, theme: Int) : AppCompatDialog(context, theme)
