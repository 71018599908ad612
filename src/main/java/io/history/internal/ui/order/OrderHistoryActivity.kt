/*
 * Hosts the order history screen: onCreate makes the system bars transparent and sets Compose
 * content from OrderHistoryContent. The view model and other dependencies sit in lazies given this
 * activity, so each is built on first read rather than at construction.
 */
package io.history.internal.ui.order

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.base3.BaseViewModelActivity
import io.profile.data.repository.UserSessionStore
import app.orderhistory.OrderHistoryCallbacks
import app.orderhistory.OrderHistoryContent
import orderhistory.OrderHistoryLazyInit
import purchase2.ViewModelProviderLambda
import systemui.setTransparentSystemBars

class OrderHistoryActivity : BaseViewModelActivity() {
    val toolbarTitleLazy = lazy(LazyThreadSafetyMode.NONE, OrderHistoryLazyInit(this, 2))
    val ownerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, OrderHistoryLazyInit(this, 0))
    val profileRepositoryLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, OrderHistoryLazyInit(this, 1))
    val viewModelLazy = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ViewModelProviderLambda(14, this, OrderHistoryCallbacks(this, 0)),
    )

    /**
     * The pending transition is overridden only when the launching intent carried
     * _animation_enabled as true; without that extra nothing changes.
     */
    override fun onScreenPause() {
        val enableAnim = intent.getBooleanExtra("_animation_enabled", false)
        if (enableAnim) {
            overridePendingTransition(2130772018, 2130772022)
        }
    }

    /**
     * Unchecked cast: throws ClassCastException if the lazy yields another type.
     */
    fun getProfileRepository(): UserSessionStore = profileRepositoryLazy.value as UserSessionStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentSystemBars()
        setContent {
            OrderHistoryContent(this, 1).invoke(currentComposer, 0)
        }
    }

}
