// Stand-in for Guava's private splitting iterator under the short name a shrinker gave it
// (com.google.common.base.b): the parts of the sequence split on the strategy's matcher, via the public Splitter.
package com.google.common.base

import tasks.Task

class b(strategy: Task, owner: Any?, sequence: CharSequence) : Iterator<String> {
    private val parts = Splitter.on(strategy.matcher).split(sequence).iterator()

    override fun hasNext(): Boolean = parts.hasNext()
    override fun next(): String = parts.next()
}
