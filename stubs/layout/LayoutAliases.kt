// Compose UI layout types under the names that the app's code uses (layout): LayoutCoordinates, MeasurePolicy, and
// ContentScales (uilayout.ContentScales).
package layout

typealias LayoutCoordinates = androidx.compose.ui.layout.LayoutCoordinates

typealias MeasurePolicy = androidx.compose.ui.layout.MeasurePolicy

typealias ContentScales = uilayout.ContentScales
