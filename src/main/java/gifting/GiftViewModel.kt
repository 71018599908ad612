/*
 * Exposes gift settings to a view: a bindable one-click gifting flag seeded from preferences, and
 * a LiveData of the diamond balance built from the balance provider's flow.
 */
package gifting

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.k_2
import io.garbebex.diamonds.domain.DiamondBalanceProviderImpl
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import mappers.ValueMapper
import preferences.PreferenceSource
import app.sheet.ApplicationViewModel

class GiftViewModel(
    val gifting: PreferenceSource,
    billingClient: DiamondBalanceProviderImpl,
    val giftAsset: RoomAsset,
    application: Application
) : ApplicationViewModel(application) {

    /**
     * Seeded once from the stored flag, which defaults to false when it was never saved.
     */
    val oneClickGifting = ObservableBoolean(gifting.store.getBoolean(false, "KEY_ONE_CLICK_GIFTING"))

    /**
     * The wallet's balance, as the one-click gift dialog shows it.
     */
    val assetLiveData = k_2.n(
        k_2.b((billingClient as DiamondBalanceProviderImpl).balanceFlow),
        ValueMapper(14)
    )
}
