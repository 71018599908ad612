// Compose's TextStyle under the name the app's code gives it (ui.text.ButtonTextStyle), as TextLayoutInput
// was moved into ui.text: ProvideTextStyle takes it and foundation's text inputs hold it. Java callers name
// androidx.compose.ui.text.TextStyle itself.
package ui.text

typealias ButtonTextStyle = androidx.compose.ui.text.TextStyle
