/*
 * An annotation set that always holds nothing: iteration yields no entries, findAnnotation returns
 * null and toString gives EMPTY, while hasAnnotation defers to the interface default.
 */
package app.descriptors.impl

import names.FqName

internal class EmptyPackageFragment : AnnotationSet {

    override fun iterator(): Iterator<AnnotationEntry> =
        emptyList<AnnotationEntry>().iterator()

    override val isEmpty: Boolean
        get() = true

    override fun findAnnotation(fqName: FqName): AnnotationEntry? {
        return null
    }

    override fun hasAnnotation(fqName: FqName): Boolean {
        return super.hasAnnotation(fqName)
    }

    override fun toString(): String {
        return "EMPTY"
    }

}
