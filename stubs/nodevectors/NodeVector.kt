// Compose runtime's MutableVector of modifier nodes under the name that the app's code uses (nodevectors.NodeVector).
package nodevectors

typealias NodeVector = androidx.compose.runtime.collection.MutableVector<androidx.compose.ui.Modifier.Node>
