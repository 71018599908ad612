// A stand-in for a reflection package fragment (reflectpackage.PackageFragment): a package's name and
// its binary classes, read lazily through the delegated property binaryClassesValue.
package reflectpackage

import kotlin.reflect.KProperty

class PackageFragment(val fqName: String, binaryClasses: () -> Map<String, Any?>) {
    val binaryClassesValue: Lazy<Map<String, Any?>> = lazy(binaryClasses)

    override fun toString(): String = "Lazy Java package fragment: $fqName"

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(PackageFragment::binaryClassesValue)
    }
}
