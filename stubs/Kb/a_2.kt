// A stand-in for Gson's TypeToken under the short name a shrinker gave it (Kb.a_2): b = the type,
// a = its raw class, from the served TypeToken.
package Kb

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class a_2<T>(type: Type) {
    @JvmField
    val b: Type = type

    @JvmField
    val a: Class<*> = TypeToken.get(type).rawType
}
