// Koin's scope registry under the shrunk name the app's Kotlin registries use (wD.a_2): `c` is its root
// scope qualifier, the "_root_" StringQualifier every root definition is declared in.
package wD

import org.koin.core.qualifier.StringQualifier

object a_2 {
    @JvmField
    val c = StringQualifier("_root_")
}
