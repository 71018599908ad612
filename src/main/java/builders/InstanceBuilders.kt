package builders

import app.diamonds.currency.DiamondHomeIntentFactory
import app.auth.token.TokenPreferenceListener
import app.diamonds.transaction.SourceWrapper
import billing.BillingErrorMessages
import handlers.CacheManager
import io.garbebex.diamonds.domain.purchase.DiamondsBillingClient
import io.garbebex.diamonds.domain.acquire.AcquireDiamondsManagerImpl
import billing.payment.PurchaseDependencies
import diamond.web.DiamondHistoryViewModel
import app.layout.FeatureListViewModel
import app.payment.DiamondsOfferViewModel
import app.profile.bridge.EventNameResolver
import app.webbridge.OpenLevelsEventParser
import network.mapper.DiamondsBalanceMapper
import network.mapper.DiamondsOfferMapper
import network.mapper.PurchaseConfirmationMapper
import network.mapper.OnmetaTransactionIdMapper
import network.mapper.TransactionInfoMapper
import network.mapper.DiamondUpiTransactionMapper
import app.auth.qualifier.CredentialsQualifier
import app.chat.RoomRepository
import tracking.DiamondsEventTracker
import io.profile.data.repository.UserRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition bodies of the diamonds and token modules (modules.DiDefinitions registers
 * InstanceBuilders(n) for the class case n builds); each is the class's constructor call, every
 * argument resolved from the scope by the constructor's parameter type.
 */
class InstanceBuilders(private val index: Int) : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (index) {
        // The credentials preferences (the qualified SharedPreferences) and the session store.
        5 -> TokenPreferenceListener(scope.get(CredentialsQualifier), scope.get())
        6 -> OnmetaTransactionIdMapper()
        7 -> DiamondsOfferMapper(scope.get())
        8 -> PurchaseConfirmationMapper()
        9 -> DiamondsBalanceMapper()
        10 -> TransactionInfoMapper()
        11 -> DiamondUpiTransactionMapper()
        13 -> DiamondsBillingClient(scope.get(), scope.get(), scope.get())
        14 -> AcquireDiamondsManagerImpl(scope.get(), scope.get(), scope.get(), scope.get())
        15 -> BillingErrorMessages()
        // Registered as AnalyticsTracker: the user repository is its implementation.
        16 -> UserRepositoryImpl(
            scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(),
            scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(),
        )
        17 -> DiamondHomeIntentFactory()
        18 -> PurchaseDependencies(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
        19 -> CacheManager()
        20 -> DiamondsEventTracker()
        21 -> SourceWrapper(scope.get())
        22 -> DiamondHistoryViewModel(scope.get(), scope.get(), scope.get())
        23 -> FeatureListViewModel(scope.get(), scope.get())
        // The offer is the parameter the screen passes.
        24 -> DiamondsOfferViewModel(parameters.get(), scope.get(), scope.get())
        27 -> EventNameResolver()
        28 -> OpenLevelsEventParser()
        29 -> RoomRepository()
        else -> throw IllegalArgumentException("No definition known for InstanceBuilders($index)")
    }
}
