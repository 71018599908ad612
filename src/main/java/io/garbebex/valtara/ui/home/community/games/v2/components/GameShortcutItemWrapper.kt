/*
 * Builds the span for a list position: it looks up the item, asks itemContent for a span from the
 * scope and item, then wraps that span's a value in a new b.
 */
package io.garbebex.valtara.ui.home.community.games.v2.components

import N.b
import gamespan.GameShortcutSpan
import kotlin.jvm.internal.Lambda

class GameShortcutItemWrapper(
    @JvmField val itemContent: GameShortcutSpan,
    @JvmField val items: List<Any?>
) : Lambda<Any?>(2), kB.n {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as N.n
        val item = items[(p2 as Number).toInt()]
        val span = itemContent.invoke(scope, item) as b
        return b(span.a)
    }
}
