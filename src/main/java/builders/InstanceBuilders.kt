package builders

import app.diamonds.currency.DiamondHomeIntentFactory
import billing.BillingErrorMessages
import app.chat.RoomRepository
import tracking.DiamondsEventTracker
import io.profile.data.repository.UserRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition bodies of the diamonds module that no first-commit dispatcher builds
 * (modules.DiDefinitions registers InstanceBuilders(n) for the class case n builds; the other
 * registrations use app.di24.DiDefinitions); each is the class's constructor call, every
 * argument resolved from the scope by the constructor's parameter type.
 */
class InstanceBuilders(private val index: Int) : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (index) {
        15 -> BillingErrorMessages()
        // Registered as AnalyticsTracker: the user repository is its implementation.
        16 -> UserRepositoryImpl(
            scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(),
            scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(),
        )
        17 -> DiamondHomeIntentFactory()
        20 -> DiamondsEventTracker()
        29 -> RoomRepository()
        else -> throw IllegalArgumentException("No definition known for InstanceBuilders($index)")
    }
}
