// A stand-in for kotlin.jvm.functions.Function1 under the name that the app's code uses (app.functions.ValueCallback2):
// it is a Function1, so Kotlin takes it wherever a function of 1 argument(s) is wanted.
// It takes the type arguments that the app's code gives it.
package app.functions

interface ValueCallback2<in P1, out R> : (P1) -> R
