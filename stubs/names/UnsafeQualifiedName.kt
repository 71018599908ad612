// A stand-in for the Kotlin metadata's unchecked qualified name (names.UnsafeQualifiedName): the dotted name made
// of its parent's and its short name.
package names

class UnsafeQualifiedName(shortName: String, parent: UnsafeQualifiedName?, @JvmField val shortNameOrNull: Name?) {
    @JvmField
    val value: String = if (parent == null || parent.value.isEmpty()) shortName else parent.value + "." + shortName

    override fun toString(): String = value

    companion object {
        @JvmField
        val EMPTY: UnsafeQualifiedName = UnsafeQualifiedName("", null, null)
    }
}
