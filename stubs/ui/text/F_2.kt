// A stand-in for Compose's TextStyle under the shrunk name ui.text.F_2 (the typography's styles that
// the app's Kotlin code keeps and passes on): it is androidx.compose.ui.text.TextStyle.
package ui.text

typealias F_2 = androidx.compose.ui.text.TextStyle
