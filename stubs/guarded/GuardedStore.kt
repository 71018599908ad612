// A stand-in for a pair of stores guarded by one lock (guarded.GuardedStore).
package guarded

import collection.SimpleStore
import java.util.concurrent.locks.ReentrantLock

class GuardedStore {
    var first: SimpleStore? = null
    var second: SimpleStore? = null
    var lock: ReentrantLock? = null
}
