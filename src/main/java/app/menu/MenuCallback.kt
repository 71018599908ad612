package app.menu

import androidx.appcompat.view.menu.MenuBuilder

/**
 * Told when a menu closes and when a (sub)menu opens.
 */
interface MenuCallback {
    fun showMenu(k: MenuBuilder?, z: Boolean)

    fun onMenuOpened(k: MenuBuilder): Boolean
}
