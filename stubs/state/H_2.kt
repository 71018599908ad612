// Stand-in: Compose's MutableState under the short name the app's code uses (state.H_2); Compose hands
// these out (mutableStateOf), so Kotlin callers get the served class itself. Java callers name MutableState.
package state

typealias H_2<T> = androidx.compose.runtime.MutableState<T>
