// AppCompat's menu-presenter callback and menu under the names the app's code uses (popup.*).
package popup

typealias Listener = androidx.appcompat.view.menu.MenuPresenter.Callback

typealias MenuBuilder = androidx.appcompat.view.menu.MenuBuilder

/** The menu's item-selection callback (MenuBuilder.Callback) under its shrunk name. */
typealias i_2 = androidx.appcompat.view.menu.MenuBuilder.Callback

/** MenuBuilder again, under the shrunk name app.store.dialog.WebViewAdapter's callback members take. */
typealias k_2 = androidx.appcompat.view.menu.MenuBuilder
