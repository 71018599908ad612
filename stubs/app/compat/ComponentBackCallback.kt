// Stand-in: androidx.activity's OnBackPressedCallback under the name the app's Kotlin code extends
// (app.compat.ComponentBackCallback); it is that class.
package app.compat

typealias ComponentBackCallback = androidx.activity.OnBackPressedCallback
