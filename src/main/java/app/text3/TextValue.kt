/*
 * String wrapper compared and hashed by its text, and printed as the bare text.
 */
package app.text3

class TextValue(val value: String) {

    override fun equals(other: Any?): Boolean {
        return (other is TextValue) && value == other.value
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value
}
