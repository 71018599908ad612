// A stand-in for kotlin.jvm.functions.Function1 under the name that the app's code uses (callbacks.ValueCallback):
// it is a Function1, so Kotlin takes it wherever a function of 1 argument is wanted.
package callbacks

interface ValueCallback<P, R> : (P) -> R
