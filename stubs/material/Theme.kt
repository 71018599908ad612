// Material 3's colour scheme and type scale under the names that the app's code uses (material.ColorPalette,
// material.TypeScale).
package material

typealias ColorPalette = androidx.compose.material3.ColorScheme
typealias TypeScale = androidx.compose.material3.Typography
