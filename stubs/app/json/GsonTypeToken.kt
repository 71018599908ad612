// A stand-in for Gson's TypeToken under the name that the app's code uses (app.json.GsonTypeToken): a
// subclass keeps its type argument at runtime; `type` (also `b`, its shrunk name) is that type,
// for Gson's fromJson and toJson.
package app.json

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class GsonTypeToken<T> {
    /** The type argument that the subclass gives, as Gson reads it. */
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]

    /** The same type, under its shrunk name. */
    @JvmField
    val b: Type = type
}
