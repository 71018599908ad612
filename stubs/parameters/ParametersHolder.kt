// Koin's ParametersHolder under the name the app's Kotlin code uses (parameters.ParametersHolder): the values handed
// to a definition, in order. Java code names org.koin.core.parameter.ParametersHolder itself.
package parameters

typealias ParametersHolder = org.koin.core.parameter.ParametersHolder
