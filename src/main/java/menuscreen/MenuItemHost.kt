package menuscreen

import menuactions.MenuActionType

/**
 * A screen that carries out the menu's actions.
 */
interface MenuItemHost {
    fun handleAction(actionType: MenuActionType)
}
