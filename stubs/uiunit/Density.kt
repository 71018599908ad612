// Compose's Density under the name that the app's code uses (uiunit.Density).
package uiunit

typealias Density = androidx.compose.ui.unit.Density
