// A stand-in for Koin's Scope under the name that the app's code uses (scopes.Scope): it is
// org.koin.core.scope.Scope.
package scopes

typealias Scope = org.koin.core.scope.Scope
