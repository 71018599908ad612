// A stand-in for a shrunk core-ktx helper (androidx.core.view.b): the view and every view below it, as core-ktx's
// View.allViews.
package androidx.core.view

import android.view.View

object b {
    @JvmStatic
    fun b(view: View): Sequence<View> = view.allViews
}
