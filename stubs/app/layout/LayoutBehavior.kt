// CoordinatorLayout's Behavior under the name the app's code uses (app.layout.LayoutBehavior): the sheet behaviours
// (top, right, bottom) that post their settle runnables are all CoordinatorLayout behaviours.
package app.layout

typealias LayoutBehavior<V> = androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior<V>
