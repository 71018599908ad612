// constraintlayout-compose's ConstraintLayoutScope under the name that the app's code uses (layoutdsl.LayoutScope).
package layoutdsl

typealias LayoutScope = androidx.constraintlayout.compose.ConstraintLayoutScope
