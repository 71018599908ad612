package app.adsdi

import ads.NativeAdController
import android.content.Context
import app.ads.EventForwarder
import app.ads3.AppDependencies
import app.featureconfig.RemoteFeatureConfig
import io.garbebex.ads.AdvertisingIdProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the instance of one ads definition, picked by kind (app.di.DispatchLambda 28 declares 0-3):
 * 0 the advertising id provider, 1 the rooms' banner store (EventForwarder, the BannerLocalStore
 * implementation), 2 the native ad controller, 3 the ads dependencies. The parameters are never read.
 */
class AdsDefinitionFactory(val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        when (kind) {
            0 -> AdvertisingIdProvider(scope.get<Context>())
            1 -> EventForwarder(scope.get<RemoteFeatureConfig>())
            2 -> NativeAdController(scope.get<Context>(), scope.get<RemoteFeatureConfig>())
            3 -> AppDependencies(scope.get<Context>(), scope.get<RemoteFeatureConfig>())
            else -> throw IllegalArgumentException("No ads definition of kind $kind")
        }
}
