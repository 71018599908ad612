// A stand-in for kotlin.jvm.functions.Function3 under the name that the app's code uses (functions.ContentFunction3):
// it is a Function3, so Kotlin takes it wherever a function of 3 argument(s) is wanted.
// The app's code uses it without type arguments.
package functions

interface ContentFunction3 : (Any?, Any?, Any?) -> Any?
