// Compose's Dp under the name that the app's code uses (app.nav.style.Dp).
package app.nav.style

typealias Dp = androidx.compose.ui.unit.Dp
