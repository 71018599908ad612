// A stand-in for kotlin.jvm.functions.Function2 under the name that the app's code uses (app.functions.ValueCallback3):
// it is a Function2, so Kotlin takes it wherever a function of 2 argument(s) is wanted.
package app.functions

interface ValueCallback3<in P1, in P2, out R> : (P1, P2) -> R
