// Compose's layout Constraints under the name the app's code uses (unit.Constraints): a typealias.
package unit

typealias Constraints = androidx.compose.ui.unit.Constraints
