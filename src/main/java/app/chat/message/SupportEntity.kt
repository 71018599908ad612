/*
 * A LocalizedText built from an id, printed as Support(_id=...).
 */
package app.chat.message

data class SupportEntity(val id: String) : LocalizedText(id) {
    override fun toString(): String = "Support(_id=$id)"
}
