package io.garbebex.diamonds.ui.home.store

import androidx.fragment.app.FragmentActivity
import io.garbebex.diamonds.domain.acquire.AcquireDiamondsManagerImpl

/** The store's JS bridge result handler; DiamondStoreFragment only builds it (bare: nothing calls it). */
class JSBridgeResultHandler(
    val activity: FragmentActivity,
    val acquireManager: AcquireDiamondsManagerImpl,
)
