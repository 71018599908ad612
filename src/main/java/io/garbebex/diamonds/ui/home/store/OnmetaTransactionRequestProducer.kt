package io.garbebex.diamonds.ui.home.store

import androidx.fragment.app.FragmentActivity
import io.garbebex.diamonds.domain.acquire.AcquireDiamondsManagerImpl

/** The store's Onmeta transaction request helper; DiamondStoreFragment only builds it (bare: nothing calls it). */
class OnmetaTransactionRequestProducer(
    val acquireManager: AcquireDiamondsManagerImpl,
    val activity: FragmentActivity,
)
