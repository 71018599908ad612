// A stand-in for Koin's container class under the shrunk name mD.a_2: it is org.koin.core.Koin.
package mD

typealias a_2 = org.koin.core.Koin
