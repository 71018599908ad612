/*
 * Builds one dependency per call, with the body chosen by the index fixed at construction. It
 * takes two untyped arguments, shaped like a Koin definition that receives a Scope and its
 * parameters. Most branches cast the first argument to Scope and resolve constructor arguments
 * with scope.get, so each type they ask for must already be resolvable in that scope. Some built
 * objects feed others: the billing client from index 13 is resolved again by indices 14 and 18,
 * and the mapper from 17 by 19.
 */
package app.di24

import android.app.Application
import android.content.SharedPreferences
import app.diamonds.transaction.SourceWrapper as BalanceObserver
import handlers.CacheManager
import billing.payment.PurchaseDependencies as CheckoutManager
import repository.DiamondsRepository
import app.profile.bridge.EventNameResolver
import app.featureconfig.RemoteFeatureConfig
import app.featureconfig.RemoteFeatureConfig as FeatureRepository
import app.layout.FeatureListViewModel
import diamond.web.DiamondHistoryViewModel
import io.garbebex.diamonds.data.repository.DiamondsOffersRepositoryImpl
import io.garbebex.diamonds.domain.DiamondBalanceProviderImpl
import io.garbebex.diamonds.domain.acquire.AcquireDiamondsManagerImpl
import io.diamonds.domain.entity.DiamondsOffer
import io.garbebex.diamonds.domain.purchase.DiamondsBillingClient
import io.garbebex.diamonds.domain.usecases.StartOnmetaPurchaseUseCase
import io.components.billing.gpbl.v1.GooglePlayBillingClient as PlayBillingManager
import io.components.billing.upi.UpiPaymentInfo as UpiPaymentLauncher
import io.valtara.domain.entity.ConnectionState
import io.valtara.domain.entity.RoomConnectionState
import io.profile.data.repository.UserSessionStore
import app.webbridge.OpenLevelsEventParser
import network.mapper.DiamondUpiTransactionMapper
import network.mapper.DiamondsBalanceMapper
import network.mapper.DiamondsOfferMapper
import network.mapper.OnmetaTransactionIdMapper
import network.mapper.PurchaseConfirmationMapper
import network.mapper.TransactionInfoMapper
import app.payment.DiamondsOfferViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import paymentmapping.PaymentMethodsMapper
import paymentmethods.PaymentMethodsProvider
import app.auth.token.TokenPreferenceListener
import app.auth.qualifier.CredentialsQualifier
import ranking.RankingEventParser
import wallet.WalletRepository
import webpurchase.DiamondsWebEventParser

/**
 * One class stands in for many two-argument factories, chosen by index. Most expect a Koin Scope
 * first. Index 4 compares two connection states.
 * Index 24 also needs a ParametersHolder second. A wrong argument type fails with
 * ClassCastException.
 */
class DiDefinitions(private val index: Int) : (Any?, Any?) -> Any {

    // The first argument is ignored.
    constructor(unused: Int, index: Int) : this(index)

    /**
     * Any index outside 4 to 28, and 20 and 25, produces an EventNameResolver.
     */
    override fun invoke(first: Any?, second: Any?): Any = when (index) {
        4 -> {
            val state = first as RoomConnectionState
            val connectionState = second as ConnectionState
            // Returns a Boolean rather than an object. For example, JOINING with CONNECTED gives
            // true, and any other room state with CONNECTED gives false.
            state == RoomConnectionState.JOINING || connectionState != ConnectionState.CONNECTED
        }
        5 -> {
            val scope = first as Scope
            // The SharedPreferences instance is looked up under CredentialsQualifier, so an
            // unqualified SharedPreferences binding does not satisfy this branch.
            TokenPreferenceListener(
                scope.get<SharedPreferences>(CredentialsQualifier),
                scope.get<UserSessionStore>(),
            )
        }
        // Branches with no scope lookup ignore both arguments and return a new instance on every
        // call.
        6 -> DiamondsBalanceMapper()
        7 -> {
            val scope = first as Scope
            // The untyped get takes its type from the mapper's constructor parameter.
            DiamondsOfferMapper(scope.get())
        }
        8 -> OnmetaTransactionIdMapper()
        9 -> PurchaseConfirmationMapper()
        10 -> TransactionInfoMapper()
        11 -> DiamondUpiTransactionMapper()
        12 -> {
            val scope = first as Scope
            DiamondsOffersRepositoryImpl(scope.get<DiamondsRepository>())
        }
        13 -> {
            val scope = first as Scope
            // Index 14 and index 18 ask the scope for DiamondsBillingClient, which is the type
            // this branch builds.
            DiamondsBillingClient(
                scope.get<PlayBillingManager>(),
                scope.get<WalletRepository>(),
                scope.get<DiamondsRepository>(),
            )
        }
        14 -> {
            val scope = first as Scope
            // RemoteFeatureConfig is the same type that index 22 requests under the
            // FeatureRepository alias.
            AcquireDiamondsManagerImpl(
                scope.get<RemoteFeatureConfig>(),
                scope.get<CheckoutManager>(),
                scope.get<DiamondsBillingClient>(),
                scope.get<UserSessionStore>(),
            )
        }
        15 -> CacheManager()
        16 -> {
            val scope = first as Scope
            DiamondBalanceProviderImpl(
                scope.get<DiamondsRepository>(),
                scope.get<TokenPreferenceListener>(),
            )
        }
        17 -> PaymentMethodsMapper()
        18 -> {
            val scope = first as Scope
            // The third and fourth arguments use untyped get calls, so their types come from the
            // constructor's parameter types at those positions.
            CheckoutManager(
                scope.get<DiamondsBillingClient>(),
                scope.get<DiamondsRepository>(),
                scope.get(),
                scope.get(),
                scope.get<UpiPaymentLauncher>(),
            )
        }
        19 -> {
            val scope = first as Scope
            // The mapper built by index 17 is resolved here. The fourth argument is computed by
            // passing the whole scope to a helper instead of through scope.get.
            PaymentMethodsProvider(
                scope.get<PaymentMethodsMapper>(),
                scope.get<RemoteFeatureConfig>(),
                scope.get<DiamondsRepository>(),
                cD.a_2.i(scope),
            )
        }
        21 -> {
            val scope = first as Scope
            // BalanceObserver is an import alias for SourceWrapper, and the single argument's type
            // is inferred from its constructor.
            BalanceObserver(scope.get())
        }
        22 -> {
            val scope = first as Scope
            FeatureListViewModel(
                scope.get<FeatureRepository>(),
                scope.get<Application>(),
            )
        }
        23 -> {
            val scope = first as Scope
            // These two dependency types are named with their full package paths instead of
            // imports.
            DiamondHistoryViewModel(
                scope.get<auth.UrlTokenSigner>(),
                scope.get<environment.EnvironmentResolver>(),
                scope.get<Application>(),
            )
        }
        24 -> {
            val scope = first as Scope
            val parameters = second as ParametersHolder
            // The offer is taken from the first position of the parameters. A caller that passes
            // no parameter, or a value of another type, makes this branch fail at runtime.
            val offer: DiamondsOffer = parameters.component1()
            DiamondsOfferViewModel(
                offer,
                scope.get<StartOnmetaPurchaseUseCase>(),
                scope.get<Application>(),
            )
        }
        // Indices 26 to 28 each create a new parser. Indices 20 and 25 have no branch and fall
        // through to the else case.
        26 -> DiamondsWebEventParser()
        27 -> RankingEventParser()
        28 -> OpenLevelsEventParser()
        else -> EventNameResolver()
    }
}
