package factories

import countrycode.CountryCodeLookup
import io.auth.domain.manager.SaveAuthorizationManager
import app.auth.mapper.UserResponseMapper
import app.auth.mapper.RecaptchaMapper
import app.diamonds.discover.DiscoverTab
import app.navigation.discover.DiamondsTabLoader
import app.navigation.discover.DiscoverConfig
import app.navigation.discover.DiscoverTabState
import app.diamonds.transaction.SourceHolder
import app.diamonds.transaction.OnmetaTransactionRequester
import io.garbebex.diamonds.domain.DiamondsOffersComposer
import io.garbebex.diamonds.domain.usecases.StartOnmetaPurchaseUseCase
import io.garbebex.diamonds.domain.PurchaseAnalyticsImpl
import io.garbebex.diamonds.data.repository.DiamondsRepositoryImpl
import io.garbebex.diamonds.ui.home.DiamondHomeViewModel
import app.diamonds.store.DiamondStoreViewModel
import io.garbebex.diamonds.ui.home.topup.TopUpViewModel
import io.garbebex.diamonds.ui.home.root.DiamondHomeRootViewModel
import io.garbebex.diamonds.ui.promo.PromoViewModel
import network.mapper.TopUpUserMapper
import network.mapper.RazorPayMapper
import network.mapper.UpiOrderMapper
import network.mapper.AstroOfferMapper
import app.deeplink4.DeeplinkParser
import di.providers.WebViewApplicationContext
import discover.DiscoverNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition bodies of the auth, diamonds and discover modules (modules.DiDefinitions registers
 * IntFactory(n) for the class case n builds); each is the class's constructor call, every argument
 * resolved from the scope by the constructor's parameter type.
 */
class IntFactory(private val index: Int) : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (index) {
        0 -> CountryCodeLookup(scope.get())
        1 -> SaveAuthorizationManager(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
        2 -> UserResponseMapper(scope.get())
        3 -> RecaptchaMapper()
        4 -> TopUpUserMapper(scope.get())
        5 -> RazorPayMapper()
        6 -> UpiOrderMapper()
        7 -> AstroOfferMapper(scope.get())
        8 -> PurchaseAnalyticsImpl(scope.get(), scope.get(), scope.get())
        9 -> DiamondsOffersComposer(scope.get())
        10 -> StartOnmetaPurchaseUseCase(scope.get(), scope.get(), scope.get())
        11 -> OnmetaTransactionRequester(scope.get())
        12 -> DiamondsRepositoryImpl(
            scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(),
            scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(),
        )
        13 -> SourceHolder(scope.get())
        14 -> DiscoverNavigator()
        15 -> DiamondsTabLoader(scope.get())
        16 -> DiscoverConfig(scope.get(), scope.get())
        17 -> DiscoverTabState(scope.get())
        18 -> DiscoverTab(scope.get())
        19 -> DiamondHomeViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
        20 -> DiamondStoreViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
        21 -> TopUpViewModel(scope.get(), scope.get(), scope.get(), scope.get())
        22 -> DiamondHomeRootViewModel(scope.get(), scope.get(), scope.get())
        // The promo id is the parameter the screen passes.
        23 -> PromoViewModel(scope.get(), scope.get(), scope.get(), parameters.get())
        24 -> DeeplinkParser()
        26 -> WebViewApplicationContext(scope.get(), scope.get())
        else -> throw IllegalArgumentException("No definition known for IntFactory($index)")
    }
}
