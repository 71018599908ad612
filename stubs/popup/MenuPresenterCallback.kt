// AppCompat's menu-presenter callback and menu under the names the app's code uses (popup.*).
package popup

typealias Listener = androidx.appcompat.view.menu.MenuPresenter.Callback
