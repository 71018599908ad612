/*
 * Maps a list position to a key by passing items[index] to the default key, so every valid index
 * yields null.
 */
package io.garbebex.diamonds.ui.promo

internal class PromoItemsIndexKey(private val defaultKey: PromoItemsDefaultKey, private val items: List<*>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return defaultKey.invoke(items[index])
    }
}
