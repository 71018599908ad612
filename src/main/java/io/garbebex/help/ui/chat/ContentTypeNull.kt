/*
 * A function object that ignores its argument and always returns null.
 */
package io.garbebex.help.ui.chat

class ContentTypeNull() : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = null
}
