package profilemenu

import menus.MenuEntry

/**
 * Gives the profile item of the home bottom navigation, whose icon shows the own picture.
 */
interface ProfileMenuItemProvider {
    fun profileMenuItem(): MenuEntry
}
