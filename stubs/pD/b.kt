// Koin's KoinDefinition (a module and one of its instance factories, what onOptions takes) under the shrunk name
// the app's Kotlin registries use (pD.b).
package pD

typealias b<R> = org.koin.core.definition.KoinDefinition<R>
