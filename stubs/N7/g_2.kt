// A stand-in for Gson's failing object constructor under the short name a shrinker gave it (N7.g_2):
// construct() throws the message it was made with.
package N7

import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor

class g_2(val message: String, val kind: Int) : ObjectConstructor<Any> {
    override fun construct(): Any = throw JsonIOException(message)
}
