// A stand-in for Koin's ParametersHolder under the name that the app's code uses (parameter.ParametersHolder): it is
// org.koin.core.parameter.ParametersHolder.
package parameter

typealias ParametersHolder = org.koin.core.parameter.ParametersHolder
