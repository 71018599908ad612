// A stand-in for Koin's container under the name that the app's code uses (config.DependencyContainer):
// the Koin instance that a KoinComponent's getKoin() returns.
package config

typealias DependencyContainer = org.koin.core.Koin
