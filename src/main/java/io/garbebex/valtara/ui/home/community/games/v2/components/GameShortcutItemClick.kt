/*
 * Maps a list position to its item, passes that item to onItemClick, and always returns
 * GameShortcut as the content type.
 */
package io.garbebex.valtara.ui.home.community.games.v2.components

import kB.k_2
import kotlin.jvm.internal.Lambda

class GameShortcutItemClick(
    @JvmField val onItemClick: k_2,
    @JvmField val items: List<Any?>
) : Lambda<Any?>(1), k_2 {
    override fun invoke(index: Any?): Any? {
        val item = items[(index as Number).toInt()]
        onItemClick.invoke(item)
        return GamingFeedContentType.GameShortcut
    }
}
