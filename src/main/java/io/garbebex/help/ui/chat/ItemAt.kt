/*
 * Looks up the item at the index and returns block's result for it.
 */
package io.garbebex.help.ui.chat

class ItemAt(val messages: List<Any?>, val block: (Any?) -> Any?) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val msg = messages[index]
        return block(msg)
    }
}
