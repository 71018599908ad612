/*
 * Writes per-side flags for one inset type into a BroadcastHelper. Margin flags go into
 * marginTypes and padding flags into paddingTypes, and the type can also be ORed into
 * consumedTypes.
 */
package app.geometry

import app.helpers.BroadcastHelper
import app.insets.SideMap
import app.ui.util2.UiHelpers

class SideFlags(val type: Int, var builder: BroadcastHelper) {

    fun updateFlags(value: Boolean) {
        // Margin flags are always computed from the fixed pattern false, false, true, true,
        // whatever the caller passes.
        val flags: Int = UiHelpers.computeFlags(false, false, true, true)
        (builder.marginTypes as SideMap).put(type, flags)
        if (value) {
            builder.consumedTypes = builder.consumedTypes or type
        }
    }

    companion object {
        /**
         * A side is turned on only when its bit in flags is clear. For example, flags = 2 or 64 =
         * 66 gives top false, left, right and bottom true, and no consuming.
         */
        fun applyFlags(sideFlags: SideFlags, enabled: Boolean, flags: Int) {
            val top: Boolean = (flags and 2) == 0
            val left: Boolean = (flags and 8) == 0
            val right: Boolean = (flags and 16) == 0
            val bottom: Boolean = (flags and 32) == 0
            // Insets are consumed only when enabled is true and bit 64 is clear.
            val consumeInsets: Boolean = enabled && (flags and 64) == 0
            val s: BroadcastHelper = sideFlags.builder
            val sideFlags2: Int = UiHelpers.computeFlags(top, left, right, bottom)
            (s.paddingTypes as SideMap).put(sideFlags.type, sideFlags2)
            if (consumeInsets) {
                s.consumedTypes = s.consumedTypes or sideFlags.type
            }
            sideFlags.builder = s
        }
    }
}
