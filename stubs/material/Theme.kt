// Material 3's colour scheme, type scale and shapes under the names that the app's code uses (material.ColorPalette,
// material.TypeScale, material.AppColorScheme, material.AppTypography, material.AppShapes).
package material

typealias ColorPalette = androidx.compose.material3.ColorScheme
typealias TypeScale = androidx.compose.material3.Typography
typealias AppColorScheme = androidx.compose.material3.ColorScheme
typealias AppTypography = androidx.compose.material3.Typography
typealias AppShapes = androidx.compose.material3.Shapes
