// A stand-in for the background executors holder under the short name a shrinker gave it (yd.a_2): a = the I/O executor.
package yd

import java.util.concurrent.Executor
import java.util.concurrent.Executors

object a_2 {
    @JvmField
    val a: Executor = Executors.newSingleThreadExecutor()
}
