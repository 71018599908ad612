// A stand-in for the Kotlin metadata's package fragment with its qualified name (descriptorimpl.PackageFragmentImpl).
package descriptorimpl

import names.QualifiedName
import viewmodels.PackageFragment

open class PackageFragmentImpl(@JvmField val fqName: QualifiedName) : PackageFragment
