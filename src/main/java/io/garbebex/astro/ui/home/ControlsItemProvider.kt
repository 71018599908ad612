/*
 * Maps a list position to a key by applying the supplied key function to the item at that
 * position.
 */
package io.garbebex.astro.ui.home

class ControlsItemProvider(@JvmField val key: Function1<Any?, Any>, @JvmField val items: List<Any?>) :
    Function1<Int, Any> {

    override fun invoke(index: Int): Any = key.invoke(items[index])
}
