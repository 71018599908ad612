// A stand-in for Compose's SpanStyle under the name that the app's code uses (ui.text.SpanStyle):
// it is androidx.compose.ui.text.SpanStyle.
package ui.text

typealias SpanStyle = androidx.compose.ui.text.SpanStyle
