// A comparator the shrinker merged with others under one class (sorting.IndexedComparator); only kind 23 is used:
// the Facebook SDK's ordering of its instrument reports (InstrumentData.compareTo).
package sorting

import com.facebook.internal.instrument.InstrumentData

class IndexedComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        23 -> (a as InstrumentData).compareTo(b as InstrumentData)
        else -> throw IllegalStateException("comparator kind $kind")
    }
}
