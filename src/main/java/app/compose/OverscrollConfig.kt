/*
 * Holds the glow colour and draw padding for overscroll, both fixed when the object is built. Two
 * configs are equal only when the other object's class is exactly OverscrollConfig, the colours
 * pass u_2.c and the paddings are equal.
 */
package app.compose

import D0.N_2
import D0.u_2
import L.J_2
import VA.l_2
import strings.StringBuilderHelpers

class OverscrollConfig {
    val glowColor: Long
    val drawPadding: J_2

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (OverscrollConfig::class.java != other?.javaClass) {
            return false
        } else {
            val otherConfig: OverscrollConfig = other as OverscrollConfig
            if (!u_2.c(this.glowColor, otherConfig.glowColor)) {
                return false
            } else if (this.drawPadding != otherConfig.drawPadding) {
                return false
            } else {
                return true
            }
        }
    }

    override fun hashCode(): Int {
        u_2.j
        val colorHash: Int = l_2.a(this.glowColor)
        // The hash is the padding hash plus 31 times the colour hash, so it covers the same two
        // fields that equals compares.
        return this.drawPadding.hashCode() + colorHash * 31
    }

    override fun toString(): String {
        val builder: StringBuilder = StringBuilder("OverscrollConfiguration(glowColor=")
        StringBuilderHelpers.appendValue(this.glowColor, ", drawPadding=", builder)
        builder.append(this.drawPadding)
        builder.append(')')
        return builder.toString()
    }

    /**
     * The constructor takes no arguments, so every instance gets the same colour and padding
     * values.
     */
    constructor() {
        this.glowColor = N_2.d(4284900966L)
        this.drawPadding = androidx.compose.foundation.layout.b.c(0.0F, 0.0F, 3)
    }
}
