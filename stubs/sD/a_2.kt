// Koin's Module under the shrunk name the app's Kotlin registries use (sD.a_2): Java callers name
// org.koin.core.module.Module in place; startKoin takes these modules as they are.
package sD

typealias a_2 = org.koin.core.module.Module
