// Compose's MutableState under the name that the app's code uses (composition.ObservableState): a state whose value
// callers read and hand to setters.
package composition

typealias ObservableState = androidx.compose.runtime.MutableState<Any?>
