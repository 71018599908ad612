/*
 * Gives a content type per position by passing that position's item to RoomListKeyProvider, so
 * every result is null.
 */
package io.garbebex.astro.ui.home

class RoomListTypeProvider(
    @JvmField val contentType: RoomListKeyProvider,
    @JvmField val items: List<Any?>,
) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
