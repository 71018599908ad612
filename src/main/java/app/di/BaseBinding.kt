package app.di

import app.profiledata.ProfileDataSource
import app.search.SearchInteractor
import io.search.internal.data.SearchNetworkService
import io.search.internal.data.SearchRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition bodies of the search and profile-data modules (app.di.DispatchLambda registers
 * BaseBinding(n) for the class case n builds); each is the class's constructor call, every argument
 * resolved from the scope by the constructor's parameter type.
 */
class BaseBinding(private val index: Int) : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (index) {
        3 -> SearchInteractor()
        4 -> SearchNetworkService(scope.get(), scope.get())
        5 -> SearchRepository(scope.get(), scope.get(), scope.get(), scope.get())
        18 -> ProfileDataSource()
        else -> throw IllegalArgumentException("No definition known for BaseBinding($index)")
    }
}
