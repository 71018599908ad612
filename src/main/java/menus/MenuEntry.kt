package menus

import io.common.resources.TextProvider

/**
 * One item of the home bottom navigation: its title, icon, item id, the nav graph it opens and
 * that graph's start destination (-1 for none, for icon, graph and destination).
 */
class MenuEntry(
    val text: TextProvider,
    val icon: Int,
    val identifier: Int,
    val graphRes: Int,
    val destinationRes: Int
)
