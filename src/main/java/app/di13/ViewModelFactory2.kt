package app.di13

import androidx.fragment.app.Fragment
import app.holders.ContextHolder
import io.garbebex.auth.domain.manager.authentication.GoogleAuthorization
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The Koin definition KoinDefinitionLambda registers for GoogleAuthorization; [kind] selects it,
 * as ModuleDefinition's kinds do.
 */
class ViewModelFactory2(val kind: Int) : Function2<Any?, Any?, Any?>
{
    override fun invoke(p1: Any?, p2: Any?): Any
    {
        when (kind)
        {
            29 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // The fragment comes from the definition parameters, as ModuleDefinition's kind 27
                // takes the host for TrueCallerAuthorization.
                val (fragment: Fragment) = params
                val contextHolder = scope.get<ContextHolder>()
                return GoogleAuthorization(fragment, contextHolder)
            }

            else -> throw IllegalArgumentException("No definition for kind $kind")
        }
    }
}
