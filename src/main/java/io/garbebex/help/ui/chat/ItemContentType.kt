/*
 * Reads the item at the index, so an index out of range throws, then always returns null.
 */
package io.garbebex.help.ui.chat

class ItemContentType(val paramBlock: ContentTypeNull, val messages: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        messages[index]
        return null
    }
}
