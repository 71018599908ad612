package defaults

import menus.MenuEntry
import tabs.HomeTabSelection

/**
 * The item the home bottom navigation starts on when the menu config gives none: the first item;
 * -1 for an empty menu.
 */
fun selectedMenuItemId(selection: HomeTabSelection?, entries: List<MenuEntry>): Int =
    entries.firstOrNull()?.identifier ?: -1
