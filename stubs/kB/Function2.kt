// A stand-in for kotlin.jvm.functions.Function2 under the name that the app's code uses (kB.Function2):
// it is a Function2, so Kotlin takes it wherever a function of 2 argument(s) is wanted.
// It takes the type arguments that the app's code gives it.
package kB

interface Function2<in P1, in P2, out R> : (P1, P2) -> R
