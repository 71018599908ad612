/*
 * A LocalizedText built from an id, printed as My(_id=...).
 */
package app.chat.message

data class MyEntity(val id: String) : LocalizedText(id) {
    override fun toString(): String = "My(_id=$id)"
}
