/*
 * Groups four Koin modules. Three register factories, which build a new instance on each request,
 * and one only runs a setup call.
 */
package app.di14

import app.localdata.LocalDataSource
import app.scope.ScopeRegistry
import androidx.activity.result.ActivityResultCaller
import app.ui.view.AndroidViewAdapter
import authorization.AuthorizationLauncher
import org.koin.dsl.module

object KoinModules {

    val dataModule = module {
        // Runs when this module lambda executes as KoinModules initializes, not on each lookup.
        ScopeRegistry.configure()
    }

    val viewAdapterModule = module {
        factory {
            AndroidViewAdapter()
        }
    }

    val networkModule = module {
        // The result caller is the parameter its users pass (parametersOf(caller)).
        factory { (resultCaller: ActivityResultCaller) ->
            AuthorizationLauncher(get(), get(), resultCaller)
        }
    }

    val profileModule = module {
        factory {
            LocalDataSource()
        }
    }
}
