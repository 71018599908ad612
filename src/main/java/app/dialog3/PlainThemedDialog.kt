package app.dialog3

import android.content.Context
import dialog.BaseDialog

/** A dialog in the given theme that setup.DependencyFactory index 9 builds and readies; nothing shows its content. */
class PlainThemedDialog(context: Context, theme: Int) : BaseDialog(context, theme)
