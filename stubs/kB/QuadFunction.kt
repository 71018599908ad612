// A stand-in for kotlin.jvm.functions.Function4 under the name that the app's code uses (kB.QuadFunction):
// it is a Function4, so Kotlin takes it wherever a function of 4 argument(s) is wanted (Compose's
// lazy-list item content among them). The app's code uses it without type arguments.
package kB

interface QuadFunction : (Any?, Any?, Any?, Any?) -> Any?
