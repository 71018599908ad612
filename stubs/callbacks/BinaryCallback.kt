// A stand-in for kotlin.jvm.functions.Function2 under the name that the app's code uses (callbacks.BinaryCallback):
// it is a Function2, so Kotlin takes it wherever a function of 2 argument(s) is wanted.
// The app's code uses it without type arguments.
package callbacks

interface BinaryCallback : (Any?, Any?) -> Any?
