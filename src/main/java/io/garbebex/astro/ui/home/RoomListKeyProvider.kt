/*
 * Returns null for every item, whatever its type.
 */
package io.garbebex.astro.ui.home

object RoomListKeyProvider : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = null
}
