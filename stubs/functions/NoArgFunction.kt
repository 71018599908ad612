// A stand-in for kotlin.jvm.functions.Function0 under the name that the app's code uses (functions.NoArgFunction):
// it is a Function0, so Kotlin takes it wherever a function of 0 argument(s) is wanted.
// The app's code uses it without type arguments.
package functions

interface NoArgFunction : () -> Any?
