package factory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Inflates the menu list's row layouts.
 */
class ItemViewFactory {

    /** The row [layoutRes] inflated for [parent], not yet attached to it. */
    fun inflate(layoutRes: Int, context: Context, parent: ViewGroup): View =
        LayoutInflater.from(context).inflate(layoutRes, parent, false)
}
