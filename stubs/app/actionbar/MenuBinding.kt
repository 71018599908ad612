// AppCompat's toolbar action bar as the app's merged menu callback uses it (app.actionbar.MenuBinding): the
// ActionBar (a ToolbarActionBar, package-private in AppCompat) with its window callback and decor toolbar.
package app.actionbar

import android.view.Window
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.ToolbarActionBarAccess
import androidx.appcompat.widget.DecorToolbar

typealias MenuBinding = ActionBar

val ActionBar.windowCallback: Window.Callback get() = ToolbarActionBarAccess.windowCallback(this)

val ActionBar.decorToolbar: DecorToolbar get() = ToolbarActionBarAccess.decorToolbar(this)
