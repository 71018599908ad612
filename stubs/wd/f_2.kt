// A stand-in for Compose's Offset.isSpecified under the shrunk name wd.f_2 (offset packed in a Long).
package wd

import androidx.compose.ui.geometry.isSpecified

object f_2 {
    @JvmStatic
    fun V(packed: Long): Boolean = C0.c_2.offset(packed).isSpecified
}
