// A stand-in for Koin's parametersOf under the name that the app's code uses (parameters.parametersOf):
// the values handed to a definition, in order; hands on to Koin.
package parameters

import org.koin.core.parameter.ParametersHolder

fun parametersOf(vararg parameters: Any?): ParametersHolder =
    org.koin.core.parameter.parametersOf(*parameters)
