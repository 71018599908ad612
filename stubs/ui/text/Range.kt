// A stand-in for Compose's AnnotatedString.Range under the name that the app's code uses
// (ui.text.Range): it is androidx.compose.ui.text.AnnotatedString.Range.
package ui.text

typealias Range<T> = androidx.compose.ui.text.AnnotatedString.Range<T>
