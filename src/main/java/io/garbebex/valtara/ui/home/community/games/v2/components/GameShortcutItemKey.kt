/*
 * Turns a list position into a key by looking up the item there and returning itemContent's result
 * for that item.
 */
package io.garbebex.valtara.ui.home.community.games.v2.components

import kB.k_2
import kotlin.jvm.internal.Lambda

class GameShortcutItemKey(
    @JvmField val itemContent: k_2,
    @JvmField val items: List<Any?>
) : Lambda<Any?>(1), k_2 {
    override fun invoke(index: Any?): Any? {
        val item = items[(index as Number).toInt()]
        return itemContent.invoke(item)
    }
}
