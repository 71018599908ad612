// A stand-in for the Kotlin metadata's qualified name (names.QualifiedName), over its unchecked form.
package names

class QualifiedName(@JvmField val unsafe: UnsafeQualifiedName) {
    override fun toString(): String = unsafe.value

    companion object {
        @JvmField
        val ROOT: QualifiedName = QualifiedName(UnsafeQualifiedName.EMPTY)
    }
}
