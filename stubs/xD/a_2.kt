// Koin's Scope under the shrunk name the app's code uses (xD.a_2): a typealias.
package xD

typealias a_2 = org.koin.core.scope.Scope
