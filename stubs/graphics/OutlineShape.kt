// Compose's Shape under the name that the app's code uses (graphics.OutlineShape).
package graphics

typealias OutlineShape = androidx.compose.ui.graphics.Shape
