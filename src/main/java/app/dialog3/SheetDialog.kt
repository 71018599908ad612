package app.dialog3

import android.content.Context
import dialog.BaseDialog

/**
 * A dialog that setup.DependencyFactory (indices 2 and 8) builds from a context; nothing shows its
 * content or theme (0: the context's default dialog theme).
 */
class SheetDialog(context: Context) : BaseDialog(context, 0)
