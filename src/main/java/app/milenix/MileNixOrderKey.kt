/*
 * A key for a MileNix order, equal to another exactly when their order ids match.
 */
package app.milenix

import paymentoption.CursorUtil

data class MileNixOrderKey(val orderId: String) : CursorUtil() {
    override fun toString(): String = "MileNix(orderId=$orderId)"
}
