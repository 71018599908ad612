/*
 * Walks a trie depth-first with one TrieNodeBaseIterator per level in a, and b_2 names the level
 * currently yielding values. The constructor primes level 0 from the root and calls b to find the
 * first position. next reads from level b_2 and calls b again, which descends through c or climbs
 * back up. b sets c to false once the climb passes level 0.
 */
package p0

import java.util.NoSuchElementException

abstract class d_2(
    node: TrieNode,
    val a: Array<TrieNodeBaseIterator>,
) : Iterator<Any?> {

    var c: Boolean = true
    var b_2: Int = 0

    init {
        a[0].b(node.d, Integer.bitCount(node.a) * 2, 0)
        b_2 = 0
        b()
    }

    // Moves along the path until an iterator that still has entries is found.
    fun b() {
        var current = b_2
        val currentNode = a[current]

        if (currentNode.c < currentNode.b) {
            return
        }

        while (-1 < current) {
            var nextIndex = c(current)
            if (nextIndex == -1) {
                val node = a[current]
                if (node.c < node.a.size) {
                    node.c += 1
                    nextIndex = c(current)
                }
            }

            if (nextIndex != -1) {
                b_2 = nextIndex
                return
            } else {
                // When climbing up, the parent's position is advanced by one and this level is
                // reset to TrieNode.e.d with zero counts.
                if (0 < current) {
                    a[current - 1].c += 1
                }
                a[current].b(TrieNode.e.d, 0, 0)
                current -= 1
            }
        }

        c = false
    }

    // Descends into child nodes until one with data is reached; -1 if none is left.
    fun c(current: Int): Int {
        val currentNode = a[current]
        if (currentNode.c < currentNode.b) {
            return current
        }
        if (currentNode.c < currentNode.a.size) {
            val child = currentNode.a[currentNode.c] as TrieNode

            // Level 7 is where e_2.d switches to a linear scan, so the child below level 6 gets
            // its whole array d rather than bitCount(a) × 2 entries.
            if (current == 6) {
                a[current + 1].b(child.d, child.d.size, 0)
            } else {
                a[current + 1].b(child.d, Integer.bitCount(child.a) * 2, 0)
            }

            return c(current + 1)
        }
        return -1
    }

    final override operator fun hasNext(): Boolean = c

    override fun next(): Any? {
        if (!c) throw NoSuchElementException()
        val result = a[b_2].next()
        b()
        return result
    }
}
