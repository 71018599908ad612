// Koin's parametersOf under the name the app's code uses (injection.Parameters.parametersOf): the same object as
// injection.ParameterFactory, which hands on to Koin.
package injection

typealias Parameters = ParameterFactory
