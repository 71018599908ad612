package bindings

import android.view.View

/** The binding of progressbar_item (the store list's loading row): only its root view. */
class ProgressbarItemBinding private constructor(val root: View) {
    companion object {
        @JvmStatic
        fun bind(view: View): ProgressbarItemBinding = ProgressbarItemBinding(view)
    }
}
