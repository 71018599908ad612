// A stand-in for Compose UI's Remeasurement under the name the app's wrappers use: the served interface.
package layout

typealias Remeasurement = androidx.compose.ui.layout.Remeasurement
