// A stand-in for kotlin.jvm.functions.Function4 under the name that the app's code uses (app.provider.ComposableSlot):
// it is a Function4 (a composable lambda of two parameters: scope, modifier, then composer and changed flags), so Kotlin
// takes it wherever a function of 4 argument(s) is wanted. The app's code uses it without type arguments.
package app.provider

interface ComposableSlot : (Any?, Any?, Any?, Any?) -> Any?
