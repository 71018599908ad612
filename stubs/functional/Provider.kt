// A stand-in for kotlin.jvm.functions.Function0 under the name that the app's code uses (functional.Provider):
// it is a Function0, so Kotlin takes it wherever a function of 0 argument(s) is wanted. Its type argument is
// what a caller's `by lazy(mode, provider)` property expects.
package functional

interface Provider<out T> : () -> T
