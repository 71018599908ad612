package app.menu

import android.view.Window
import androidx.appcompat.view.menu.MenuBuilder

/**
 * The screen side a menu callback reports to: it closes the action menu and owns the window
 * whose callback hears about opened menus.
 */
interface MenuPresenter {
    val window: Window

    fun closeMenu(menu: MenuBuilder?)
}
