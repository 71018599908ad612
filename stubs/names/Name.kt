// A stand-in for the Kotlin metadata's simple name (names.Name).
package names

class Name(private val name: String) {
    fun asString(): String = name

    override fun toString(): String = name
}
