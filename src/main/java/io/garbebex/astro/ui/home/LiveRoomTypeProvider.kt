/*
 * Gives a content type per position by passing that position's item to LiveRoomKeyProvider, so
 * every result is null.
 */
package io.garbebex.astro.ui.home

class LiveRoomTypeProvider(
    @JvmField val contentType: LiveRoomKeyProvider,
    @JvmField val items: List<Any?>,
) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
