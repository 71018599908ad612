// Compose's Density under the name the app's code uses (unit.Density): a typealias.
package unit

typealias Density = androidx.compose.ui.unit.Density
