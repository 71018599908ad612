// A stand-in for Gson's default collection and map constructors under the short name a shrinker gave it
// (c7.n): the kind picks what construct() makes.
package c7

import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import java.util.ArrayDeque
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap

class n(val kind: Int) : ObjectConstructor<Any> {
    override fun construct(): Any = when (kind) {
        5 -> LinkedHashMap<Any?, Any?>()
        6 -> LinkedTreeMap<Any?, Any?>()
        7 -> TreeSet<Any?>()
        8 -> LinkedHashSet<Any?>()
        9 -> ArrayDeque<Any?>()
        11 -> ConcurrentSkipListMap<Any?, Any?>()
        12 -> ConcurrentHashMap<Any?, Any?>()
        13 -> TreeMap<Any?, Any?>()
        else -> ArrayList<Any?>()
    }
}
