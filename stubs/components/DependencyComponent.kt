// A stand-in for Koin's KoinComponent under the name that the app's code uses
// (components.DependencyComponent): a class that reaches the Koin instance through getKoin().
package components

typealias DependencyComponent = org.koin.core.component.KoinComponent
