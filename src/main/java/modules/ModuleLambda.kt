package modules

import android.app.Application
import app.bridge.events.EventParser
import app.holder.ModelHolder
import app.leaderboard.LeaderboardViewModel
import environment.EnvironmentResolver
import io.profile.data.repository.UserSessionStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the instance of one Koin definition, picked by index; DomainModules declares 21 and 22.
 * The parameters are never read: every argument comes from the scope.
 */
class ModuleLambda(val index: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        when (index) {
            21 -> LeaderboardViewModel(
                scope.get<EnvironmentResolver>(),
                scope.get<UserSessionStore>(),
                scope.get<Application>(),
                scope.get<ModelHolder>(),
            )
            22 -> EventParser()
            else -> throw IllegalArgumentException("No definition at index $index")
        }
}
