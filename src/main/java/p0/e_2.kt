/*
 * Extends the d_2 traversal into a MutableIterator over the map d and adds removal. g snapshots
 * d.d, and next throws ConcurrentModificationException when d.d no longer matches it. remove
 * stores the new d.d afterward, so its own change passes that check. next records the element at
 * the current position in e and sets f, so remove needs a preceding next, and a second remove
 * without next throws IllegalStateException.
 */
package p0

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

open class e_2<K, V>(
    val d: s0.b<K, V>,
    nodes: Array<TrieNodeBaseIterator>,
) : d_2(d.b, nodes), MutableIterator<Any?> {

    var e: Any? = null
    var f: Boolean = false
    var g: Int = d.d

    override fun next(): Any? {
        if (d.d != g) {
            throw ConcurrentModificationException()
        }
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        e = a[b_2].a[a[b_2].c]
        f = true
        return super.next()
    }

    override fun remove() {
        if (!f) {
            throw IllegalStateException()
        }
        if (hasNext()) {
            if (!hasNext()) {
                throw NoSuchElementException()
            }
            // The element the iterator would yield next is saved before removal, so that d can
            // rebuild the path to it from the root d.b.
            val currentKey = a[b_2].a[a[b_2].c]
            @Suppress("UNCHECKED_CAST")
            (d as MutableMap<Any?, Any?>).remove(e)
            e = null
            f = false
            d(currentKey?.hashCode() ?: 0, d.b, currentKey, 0)
        } else {
            @Suppress("UNCHECKED_CAST")
            (d as MutableMap<Any?, Any?>).remove(e)
            e = null
            f = false
        }

        g = d.d
    }

    // Rebuilds the path so that it points at currentKey again after the map was changed.
    fun d(keyHash: Int, node: TrieNode, currentKey: Any?, depth: Int) {
        // Each level consumes 5 hash bits: depth 6 gives shift 30, while depth 7 gives 35 and
        // takes the linear scan.
        val shift = depth * 5
        if (shift > 30) {
            // Collision node: scan its keys linearly
            a[depth].b(node.d, node.d.size, 0)
            while (a[depth].a[a[depth].c] != currentKey) {
                a[depth].c += 2
            }
            b_2 = depth
            return
        }

        val indexInRoot: Int = 1 shl S9.b.M(keyHash, shift)
        if (node.h(indexInRoot)) {
            val keyIndex: Int = node.f(indexInRoot)
            a[depth].b(node.d, Integer.bitCount(node.a) * 2, keyIndex)
            b_2 = depth
            return
        } else {
            val nodeIndex = node.t(indexInRoot)
            val childNode = node.s(nodeIndex)
            a[depth].b(node.d, Integer.bitCount(node.a) * 2, nodeIndex)
            d(keyHash, childNode, currentKey, depth + 1)
        }
    }
}
