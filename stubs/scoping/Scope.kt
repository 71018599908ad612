// A stand-in for Koin's Scope under the name that the app's code uses (scoping.Scope): it is
// org.koin.core.scope.Scope.
package scoping

typealias Scope = org.koin.core.scope.Scope
