// Stand-ins for Glide's connectivity listener (app.core.n, of its owner) and the connectivity monitor
// below API 24 (app.core.q_2) under the short names a shrinker gave them.
package app.core

import android.content.Context

class n(val owner: Any?)

class q_2(val context: Context, val connectivityManager: () -> Any?, val listener: Any?)
