// A stand-in for Koin's ParametersHolder under the name that the app's code uses (timer.model.ParametersHolder): it is
// org.koin.core.parameter.ParametersHolder.
package timer.model

typealias ParametersHolder = org.koin.core.parameter.ParametersHolder
