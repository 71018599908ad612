/*
 * Turns three kinds of menu click behaviour into one MenuItem.OnMenuItemClickListener. Each
 * constructor stores a single onItemSelect function in listenerFun, and onMenuItemClick only
 * invokes it. The activity form resets the status bar colours, and the bottom-navigation form
 * renders the view found by the item's id; both report the click as not handled.
 */
package home.menu2

import android.view.MenuItem
import android.view.View
import app.base3.StatusBarUtils
import io.garbebex.home.ui.root.GarbebexHomeActivity
import io.garbebex.home.ui.root.menu.view.GarbebexBottomNavigationView
import app.factory.HistoryItemRenderer

class MenuItemClickHandler : MenuItem.OnMenuItemClickListener {
    constructor(activity: GarbebexHomeActivity) {
        listenerFun =
            onItemSelect { it: MenuItem ->
                it.itemId
                StatusBarUtils.setStatusBarColors(
                    activity, android.R.color.white, 8
                )
                false
            }
    }

    constructor(bottomView: GarbebexBottomNavigationView) {
        listenerFun = onItemSelect {
            val getCurrentCallback = bottomView
                .findViewById<View>(it.itemId)
            HistoryItemRenderer.render(getCurrentCallback)
            false
        }
    }

    constructor(listeners: Array<MenuItem.OnMenuItemClickListener>) {
        val listenerList = listeners.toList()
        // every listener is called; the click counts as handled if any of them handled it
        listenerFun = onItemSelect { item: MenuItem ->
            listenerList.map {
                it.onMenuItemClick(item)
            }
                .contains(true)
        }
    }

    private val listenerFun: onItemSelect
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return listenerFun.invoke(item)
    }

    fun interface onItemSelect {
        fun invoke(item: MenuItem): Boolean
    }
}
