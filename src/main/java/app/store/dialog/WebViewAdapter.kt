/*
 * Adapts one untyped delegate to several roles: a menu builder callback over an action menu view,
 * a WebView provider factory over a boundary factory, a permission status source, and a bet list
 * updater. Each member casts the delegate to the type it needs, so a member works only when the
 * delegate was built for its role. The factory getters each wrap the delegate in a new
 * WebViewProviderFactoryAdapter and return the matching value from it.
 */
package app.store.dialog

import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.K_2
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import androidx.webkit.internal.WebViewProviderFactoryAdapter
import bet.adapter.GameBetItem
import cD.a_2
import io.garbebex.valtara.domain.entity.game.GameBet
import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface
import org.chromium.support_lib_boundary.ProxyControllerBoundaryInterface
import org.chromium.support_lib_boundary.ServiceWorkerControllerBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.TracingControllerBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import androidx.appcompat.view.menu.MenuBuilder
import ui.permission.PermissionStatus
import ui.permission.PermissionStatusSource
import v9.g_2
import androidx.webkit.internal.WebViewProviderFactory

/**
 * Holds a single delegate whose role depends on the constructor used; each member casts it to the type it needs.
 */
@OptIn(ExperimentalPermissionsApi::class)
class WebViewAdapter(
    val manager: Any
) : MenuBuilder.Callback,
    WebViewProviderFactory,
    PermissionStatusSource {

    override fun launchPermissionRequest() {
    }

    /** No permission name is held (the status is all the constructor is given). */
    override val permission: String get() = ""

    /**
     * Like every factory getter here, this builds a new adapter on each call; no adapter is kept
     * in a field.
     */
    override fun getWebViewFeatures(): Array<String> =
        WebViewProviderFactoryAdapter(manager as WebViewProviderFactoryBoundaryInterface).webViewFeatures

    /**
     * Rebuilds the whole list on each call. Each bet becomes an item flagged selected only when it
     * equals gameBet, so bets [A, B] with B give (A, false) and (B, true). A null gameBet flags
     * none, and an empty bet list hands over an empty list.
     */
    fun updateBets(gameBets: List<GameBet>, gameBet: GameBet?) = manager
        .let { dialog ->
            val list = mutableListOf<Any>()
            val betItems = gameBets.map { bet -> GameBetItem(bet, bet == gameBet) }
            list.addAll(betItems)
            (dialog as K_2<Any>).i(list)
        }

    override fun createWebView(webView: WebView): WebViewProviderBoundaryInterface =
        WebViewProviderFactoryAdapter(manager as WebViewProviderFactoryBoundaryInterface).createWebView(webView)

    fun hideView(correctView: View) {
        // The view is hidden only while it has a parent, but the delegate call below runs either
        // way.
        correctView.takeIf { it.parent != null }?.visibility = View.GONE
        (manager as g_2).a(0)
    }

    override fun getStatics(): StaticsBoundaryInterface =
        WebViewProviderFactoryAdapter(manager as WebViewProviderFactoryBoundaryInterface).statics

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface =
        WebViewProviderFactoryAdapter(manager as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter

    override fun getServiceWorkerController(): ServiceWorkerControllerBoundaryInterface =
        WebViewProviderFactoryAdapter(manager as WebViewProviderFactoryBoundaryInterface).serviceWorkerController

    override fun getTracingController(): TracingControllerBoundaryInterface =
        WebViewProviderFactoryAdapter(manager as WebViewProviderFactoryBoundaryInterface).tracingController

    override fun getProxyController(): ProxyControllerBoundaryInterface =
        WebViewProviderFactoryAdapter(manager as WebViewProviderFactoryBoundaryInterface).proxyController

    override fun getDropDataProvider(): DropDataContentProviderBoundaryInterface =
        WebViewProviderFactoryAdapter(manager as WebViewProviderFactoryBoundaryInterface).dropDataProvider

    override fun getProfileStore(): ProfileStoreBoundaryInterface =
        WebViewProviderFactoryAdapter(manager as WebViewProviderFactoryBoundaryInterface).profileStore

    /**
     * The cast holds only when the delegate is a PermissionStatus, which the status constructor
     * guarantees.
     */
    override val status: PermissionStatus get() = manager as PermissionStatus

    /**
     * The field is looked up again on every selection. It is declared on androidx ActionMenuView,
     * so the delegate must be that class or a subclass of it.
     */
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean = (manager as ActionMenuView)
        .let {
            // The menu view's item click listener (a Toolbar's: its menu host first, then its own listener) gets the
            // item; with no listener the item is not handled. The field has no public getter.
            val listener = ActionMenuView::class.java.getDeclaredField("mOnMenuItemClickListener")
                .apply { isAccessible = true }.get(it) as ActionMenuView.OnMenuItemClickListener?
            listener != null && listener.onMenuItemClick(item)
        }

    /**
     * When no callback was set, the mode change is dropped.
     */
    override fun onMenuModeChange(menu: MenuBuilder) {
        // Handed on to the menu callback set through setMenuCallbacks (no public getter).
        (ActionMenuView::class.java.getDeclaredField("mMenuBuilderCallback").apply { isAccessible = true }
            .get(manager as ActionMenuView) as MenuBuilder.Callback?)?.onMenuModeChange(menu)
    }

    /**
     * Supplies a newly built K_2 as the delegate; of all the members, only updateBets casts to
     * that type.
     */
    constructor() : this(K_2<Any>())

    /**
     * The upcast to Any makes this call resolve to the primary constructor rather than to this one
     * again.
     */
    constructor(status: PermissionStatus) : this(status as Any)

}
