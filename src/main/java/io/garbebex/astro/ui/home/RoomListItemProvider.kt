/*
 * Maps a room list position to a key by applying the supplied function to the item at that
 * position.
 */
package io.garbebex.astro.ui.home

class RoomListItemProvider(
    @JvmField val items: List<Any?>,
    @JvmField val key: Function1<Any?, Any>,
) : Function1<Int, Any> {

    override fun invoke(index: Int): Any = key.invoke(items[index])
}
