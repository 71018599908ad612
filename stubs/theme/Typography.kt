// Material 3's Typography under the name that the app's code uses (theme.Typography).
package theme

typealias Typography = androidx.compose.material3.Typography
