// androidx.core's window insets under the name the app's code uses (app.insets.WindowInsetsCompat).
package app.insets

typealias WindowInsetsCompat = androidx.core.view.WindowInsetsCompat
