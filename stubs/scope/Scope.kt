// A stand-in for Koin's Scope under the name that the app's code uses (scope.Scope): it is
// org.koin.core.scope.Scope.
package scope

typealias Scope = org.koin.core.scope.Scope
