// A stand-in for Compose's MutableState under the name that the app's code uses (state.ValueHolder):
// the callers read and write `value` of a remembered state. It hands on to
// androidx.compose.runtime.MutableState.
package state

typealias ValueHolder<T> = androidx.compose.runtime.MutableState<T>
