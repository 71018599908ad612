package extra

import app.dm.VelveTraSessionHistoryViewModel
import app.room.chooser.ChooserViewModel
import feed.FeedStateController
import io.diamonds.domain.entity.DiamondsOffer
import io.garbebex.ads.AdvertisingIdProvider
import io.garbebex.diamonds.ui.onmeta.OnmetaPaymentViewModel
import io.valtara.domain.entity.call.CallFeature
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import profileusecase.MyProfileInteractor
import swipe.SwipeTipController

/** Koin module with the extra definitions; KoinInitializer passes it to startKoin. */
val ExtraModule: Module = module {
    // Screens ask Koin for these and no other module defines them. The chooser and the Onmeta
    // payment screen hand their argument (the call feature, the offer) as the first parameter.
    viewModel { (feature: CallFeature?) -> ChooserViewModel(androidApplication(), get(), feature) }
    viewModel { (offer: DiamondsOffer) -> OnmetaPaymentViewModel(offer, get(), androidApplication()) }
    viewModel { VelveTraSessionHistoryViewModel(get(), get()) }
    // LiveFragment injects one of each; a factory gives every fragment its own.
    factory { FeedStateController() }
    factory { SwipeTipController() }
    // ClevertapDependency injects these two: the own profile as last loaded, and the advertising id
    // source over the context (as config2.ServiceDefinition(0), which no module registers, builds it).
    factory { MyProfileInteractor(MyProfileInteractor.SessionManager(get()), MyProfileInteractor.Repository(get())) }
    factory { AdvertisingIdProvider(get()) }
}
