// Stand-in for Insetter's window-inset-type mask (dev.chrisbanes.insetter's windowInsetTypesOf, not served) under the
// name the app's code uses (app.layout.InsetType): the WindowInsetsCompat.Type bits of the chosen types, in
// Insetter's order (ime, navigation bars, status bars, system gestures).
package app.layout

import androidx.core.view.WindowInsetsCompat

object InsetType {
    @JvmStatic
    fun mask(ime: Boolean, navigationBars: Boolean, statusBars: Boolean, systemGestures: Boolean): Int =
        (if (ime) WindowInsetsCompat.Type.ime() else 0) or
            (if (navigationBars) WindowInsetsCompat.Type.navigationBars() else 0) or
            (if (statusBars) WindowInsetsCompat.Type.statusBars() else 0) or
            (if (systemGestures) WindowInsetsCompat.Type.systemGestures() else 0)
}
