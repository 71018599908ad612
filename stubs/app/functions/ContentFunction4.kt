// A stand-in for kotlin.jvm.functions.Function3 under the name that the app's code uses (app.functions.ContentFunction4):
// it is a Function3, so Kotlin takes it wherever a function of 3 argument(s) is wanted.
package app.functions

interface ContentFunction4<in P1, in P2, in P3, out R> : (P1, P2, P3) -> R
