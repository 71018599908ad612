// Compose's sp unit in the packed form that the shrunk callers pass (units.TextUnits.sp): the TextUnit's packed Long
// (its packed value is internal to Compose, hence the suppression).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package units

import androidx.compose.ui.unit.sp

object TextUnits {
    @JvmStatic
    fun sp(value: Int): Long = value.sp.packedValue
}
