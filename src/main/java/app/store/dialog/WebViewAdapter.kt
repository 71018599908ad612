package app.store.dialog

import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.K_2
import androidx.webkit.internal.WebViewProviderFactoryAdapter
import bet.adapter.GameBetItem
import cD.a_2
import io.garbebex.valtara.domain.entity.game.GameBet
import m.D_2
import m.E_2
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import popup.i_2
import popup.k_2
import ui.permission.PermissionStatus
import ui.permission.PermissionStatusSource
import v9.g_2
import x4.p_2

/**
 * Holds a single delegate whose role depends on the constructor used; each member casts it to the type it needs.
 */
class WebViewAdapter(
    val manager: Any
) : i_2,
    p_2,
    PermissionStatusSource {

    override fun a() {
    }

    /**
     * Works only when manager is a WebViewProviderFactoryBoundaryInterface; any other delegate
     * makes the cast throw.
     */
    override fun b(): Array<String> =
        WebViewProviderFactoryAdapter(manager as WebViewProviderFactoryBoundaryInterface).webViewFeatures

    fun updateBets(gameBets: List<GameBet>, gameBet: GameBet?) = manager
        .let { dialog ->
            val list = mutableListOf<Any>()
            // A bet is flagged when it equals gameBet, so a null gameBet flags none.
            val betItems = gameBets.map { bet -> GameBetItem(bet, bet == gameBet) }
            list.addAll(betItems)
            (dialog as K_2<Any>).i(list)
        }

    override fun createWebView(webView: WebView): WebViewProviderBoundaryInterface =
        WebViewProviderFactoryAdapter(manager as WebViewProviderFactoryBoundaryInterface).createWebView(webView)

    fun hideView(correctView: View) {
        // Only a view still attached to a parent is hidden; the manager call runs either way.
        correctView.takeIf { it.parent != null }?.visibility = View.GONE
        (manager as g_2).a(0)
    }

    override fun getStatics(): StaticsBoundaryInterface =
        WebViewProviderFactoryAdapter(manager as WebViewProviderFactoryBoundaryInterface).statics

    override fun getStatus(): PermissionStatus = manager as PermissionStatus

    override fun h(menu: k_2, item: MenuItem): Boolean = (manager as ActionMenuView)
        .let {
            val listener = it.A
            // With no listener the item is not handled; otherwise the toolbar's i0 gets the item
            // first and k0 is tried only if that returns false, a null k0 counting as false.
            listener != null && ((listener as D_2).a as Toolbar).let { toolbar ->
                toolbar.i0.a(item) || (toolbar.k0?.let { callback -> ((callback as D_2).a as E_2).d.a.onMenuItemSelected(0, item) } ?: false)
            }
        }

    override fun s(menu: k_2) {
        (manager as ActionMenuView).v?.s(menu)
    }

    /**
     * Backs updateBets with a fresh K_2 delegate.
     */
    constructor() : this(K_2<Any>())

    /**
     * Gives getStatus the PermissionStatus it returns.
     */
    constructor(status: PermissionStatus) : this(status as Any)

}
