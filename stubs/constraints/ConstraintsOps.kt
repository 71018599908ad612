// Compose's layout Constraints read from their packed Long under the name that the app's code uses
// (constraints.ConstraintsOps): each hands on to androidx.compose.ui.unit.Constraints.
package constraints

import androidx.compose.ui.unit.Constraints

object ConstraintsOps {
    @JvmStatic
    fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth

    @JvmStatic
    fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic
    fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight

    @JvmStatic
    fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight
}
