// A stand-in for CoordinatorLayout's layout params under the name the app's wrappers use: the served class.
package coordinator

typealias CoordinatorParams = androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams
