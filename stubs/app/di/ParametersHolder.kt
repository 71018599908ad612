// A stand-in for Koin's ParametersHolder under the name that the app's code uses (app.di.ParametersHolder): it is
// org.koin.core.parameter.ParametersHolder.
package app.di

typealias ParametersHolder = org.koin.core.parameter.ParametersHolder
