/*
 * Presents an annotation set in one of three shapes chosen at construction: a fixed list of
 * entries, a chain of delegate sets, or a single qualified name to match. Every member switches on
 * the stored kind and casts the shared value field to the shape that kind implies. The value
 * passed in must therefore fit the kind, or a ClassCastException surfaces on first use.
 */
package app.descriptors.impl

import matching.MatchedAnnotation
import names.FqName

/**
 * Kind 0 wraps a list of entries, kind 1 combines several delegate sets,
 * kind 2 matches a single qualified name.
 */
internal class CompositePackageFragment : AnnotationSet {

    private val value: Any
    private val kind: Int

    constructor(delegates: Array<AnnotationSet>) : this(
        delegates.toList(), 1
    )

    /**
     * Nothing checks that the list's elements fit the branch that the given kind selects.
     */
    constructor(value: List<*>, kind: Int) {
        this.kind = kind
        this.value = value
    }

    constructor(fqNameToMatch: FqName) {
        this.kind = 2
        this.value = fqNameToMatch
    }

    override fun iterator(): Iterator<AnnotationEntry> {
        when (kind) {
            0 -> {
                val b = value as List<AnnotationEntry>
                return b.iterator()
            }
            1 -> {
                val delegates = value as List<AnnotationSet>
                // Entries are produced lazily, one delegate after another, in list order.
                return delegates.asSequence().flatMap { packageFragment ->
                    packageFragment.asSequence()
                }.iterator()
            }
            else -> {
                return emptyList<AnnotationEntry>().iterator()
            }
        }
    }

    override fun findAnnotation(fqName: FqName): AnnotationEntry? {
        // For kind 2, lookup returns MatchedAnnotation only when the name equals the stored one,
        // and returns null otherwise.
        return when (kind) {
            0 -> super.findAnnotation(fqName)
            1 -> {
                val delegates = value as List<AnnotationSet>
                // Stops at the first delegate that finds the name, so if delegates A and B both
                // hold it, A's entry is returned.
                return delegates.asSequence()
                    .mapNotNull { it.findAnnotation(fqName) }
                    .firstOrNull()
            }
            else -> if (fqName == value as FqName) MatchedAnnotation else null
        }
    }

    override fun hasAnnotation(fqName: FqName): Boolean {
        val found: Boolean
        when (kind) {
            0 -> return super.hasAnnotation(fqName)
            1 -> {
                val sequence = (value as List<AnnotationSet>).asSequence()
                val it = sequence.iterator()
                // Returns true at the first delegate reporting the name, and an empty delegate
                // list gives false.
                while (true) {
                    if (it.hasNext()) {
                        if (it.next().hasAnnotation(fqName)) {
                            found = true
                            break
                        }
                    } else {
                        found = false
                        break
                    }
                }
                return found
            }
            else -> return super.hasAnnotation(fqName)
        }
    }

    override fun toString(): String {
        when (kind) {
            0 -> {
                return value.toString()
            }
            else -> return super.toString()
        }
    }

    override val isEmpty: Boolean
        get() {
            when (kind) {
                0 -> {
                    val b = value as List<*>
                    return b.isEmpty()
                }
                1 -> {
                    val iterable = value as Iterable<AnnotationSet>
                    var b = true
                    // An already empty collection skips the loop and counts as empty. Otherwise
                    // the set is empty only when every delegate is empty, so one non-empty
                    // delegate among three makes it non-empty.
                    if (iterable !is Collection<*> || !iterable.isEmpty()) {
                        val iterator = iterable.iterator()
                        while (iterator.hasNext()) {
                            if (!iterator.next().isEmpty) {
                                b = false
                                break
                            }
                        }
                    }
                    return b
                }
                else -> return false
            }
        }
}
