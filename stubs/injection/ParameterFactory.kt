// A stand-in for Koin's parametersOf under the name that the app's code uses (injection.ParameterFactory):
// the values handed to a definition, in order; hands on to Koin.
package injection

import org.koin.core.parameter.ParametersHolder

object ParameterFactory {
    @JvmStatic
    fun parametersOf(vararg parameters: Any?): ParametersHolder =
        org.koin.core.parameter.parametersOf(*parameters)
}
