// Compose's ImageVector under the name that the app's code uses (icons.IconAsset).
package icons

typealias IconAsset = androidx.compose.ui.graphics.vector.ImageVector
