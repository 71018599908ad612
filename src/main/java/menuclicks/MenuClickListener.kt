package menuclicks

import android.app.Activity
import android.view.HapticFeedbackConstants
import android.view.MenuItem
import android.view.View
import app.base3.StatusBarUtils
import com.google.android.material.navigation.NavigationBarView

/**
 * Clicks on a home bottom navigation item (false leaves the selection to the navigation view).
 * Built with the navigation view, the item's view gives haptic feedback; built with the activity, it resets the status bar to the home colours; built with
 * several listeners, each is called and the click counts as handled if any handled it.
 * (home.menu2.MenuItemClickHandler has the same three forms for a GarbebexBottomNavigationView.)
 */
class MenuClickListener private constructor(private val onClick: (MenuItem) -> Boolean) : MenuItem.OnMenuItemClickListener {

    constructor(navigationView: NavigationBarView) : this({ item ->
        navigationView.findViewById<View>(item.itemId)?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        false
    })

    constructor(activity: Activity) : this({
        StatusBarUtils.setStatusBarColors(activity, android.R.color.white, 8)
        false
    })

    constructor(listeners: Array<MenuClickListener>) : this({ item ->
        listeners.map { it.onMenuItemClick(item) }.contains(true)
    })

    override fun onMenuItemClick(item: MenuItem): Boolean = onClick(item)
}
