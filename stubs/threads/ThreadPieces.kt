// Stand-ins for a thread factory's settings and a settable future under the names the app's code uses
// (threads.*): PrioritySettings = the priority and strict-mode thread policy its threads run with;
// SettableTaskFuture = the served Guava SettableFuture.
package threads

import android.os.StrictMode

class PrioritySettings(@JvmField val priority: Int, @JvmField val threadPolicy: StrictMode.ThreadPolicy?)

typealias SettableTaskFuture = com.google.common.util.concurrent.SettableFuture<Any?>
