package io.garbebex.home.ui.root

import android.os.Bundle
import menus.MenuEntry

/**
 * The home bottom navigation as built from the menu config: the item selected at start, the
 * arguments of its start screen and the items in order.
 */
class MenuState(val selectedId: Int, val arguments: Bundle?, val entries: List<MenuEntry>)
