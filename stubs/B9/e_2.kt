// A stand-in for a context holder under the short name a shrinker gave it (B9.e_2): a = the context.
package B9

import android.content.Context

class e_2(@JvmField val a: Context)

/** What the supplier builds for a context. */
class c_2(val context: Context)
