// Compose's ImageBitmap and Canvas under the names that the app's code uses (graphics.GraphicsImage,
// graphics.GraphicsCanvas).
package graphics

typealias GraphicsImage = androidx.compose.ui.graphics.ImageBitmap

typealias GraphicsCanvas = androidx.compose.ui.graphics.Canvas
