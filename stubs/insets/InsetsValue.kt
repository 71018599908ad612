// A stand-in for androidx.core.graphics.Insets under the name that the app's code uses (insets.InsetsValue):
// the same type (left/top/right/bottom), as the inset callbacks that copy insets onto margins receive it.
package insets

typealias InsetsValue = androidx.core.graphics.Insets
