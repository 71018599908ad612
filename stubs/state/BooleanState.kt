// A stand-in for Compose runtime's State<Boolean> under the name the app's effect lambdas use: the served interface.
package state

typealias BooleanState = androidx.compose.runtime.State<Boolean>
