package guarded

import collection.SimpleStore
import java.util.concurrent.locks.ReentrantLock

/** Two stores guarded by one lock: what app.ui.TaggedWrapper's kind 16 holds. */
class GuardedStore {
    var first: SimpleStore? = null
    var second: SimpleStore? = null
    var lock: ReentrantLock? = null
}
