/*
 * Gives the key for a promo list item, returning null for every item.
 */
package io.garbebex.diamonds.ui.promo

internal class PromoItemsDefaultKey : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
