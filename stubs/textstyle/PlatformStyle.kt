// Compose's PlatformTextStyle under the name that the app's code uses (textstyle.PlatformStyle).
package textstyle

typealias PlatformStyle = androidx.compose.ui.text.PlatformTextStyle
