// A stand-in for a background task under the short name a shrinker gave it (A6.o_2): it hands the
// downloaded file on to the callback.
package A6

import java.io.File

class o_2(val source: Any?, val file: File, val info: Any?, val callback: g7.b, val kind: Int) : Runnable {
    override fun run() {
        callback.a(file)
    }
}
