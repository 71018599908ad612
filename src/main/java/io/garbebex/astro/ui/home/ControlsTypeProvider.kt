/*
 * Gives a content type per position by passing that position's item to ControlsKeyProvider, so
 * every result is null.
 */
package io.garbebex.astro.ui.home

class ControlsTypeProvider(
    @JvmField val contentType: ControlsKeyProvider,
    @JvmField val items: List<Any?>,
) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
