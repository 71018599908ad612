// kotlin-reflect's storage managers under the short name a shrinker gave them (nC.i_2): e = the one that takes no
// locks, handed on from kotlin-reflect's LockBasedStorageManager.NO_LOCKS.
package nC

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

object i_2 {
    @JvmField
    val e: StorageManager = LockBasedStorageManager.NO_LOCKS
}
