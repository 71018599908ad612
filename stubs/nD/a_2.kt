// A stand-in for Koin's KoinComponent under the shrunk name nD.a_2: it is
// org.koin.core.component.KoinComponent.
package nD

typealias a_2 = org.koin.core.component.KoinComponent
