// A stand-in for kotlin.jvm.functions.Function1 under the name that the app's code uses (app.callbacks.ValueCallback2):
// it is a Function1, so Kotlin takes it wherever a function of 1 argument(s) is wanted.
// The app's code uses it without type arguments.
package app.callbacks

interface ValueCallback2 : (Any?) -> Any?
