package paymentmethods

import android.app.Application
import app.featureconfig.RemoteFeatureConfig
import paymentmapping.PaymentMethodsMapper
import repository.DiamondsRepository

/** The payment methods provider app.di24.DiDefinitions (case 19) builds; no caller reads a member of it. */
class PaymentMethodsProvider(
    private val mapper: PaymentMethodsMapper,
    private val featureConfig: RemoteFeatureConfig,
    private val repository: DiamondsRepository,
    private val application: Application,
)
