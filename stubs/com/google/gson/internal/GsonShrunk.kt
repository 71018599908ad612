// Stand-ins for Gson internals under the short names a shrinker gave them: b = the EnumSet (kind 0) and
// EnumMap (kind 1) constructors of a type, a_2.f = the reflection-filter check (the served ones allow all).
package com.google.gson.internal

import com.google.gson.JsonIOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumMap
import java.util.EnumSet

@Suppress("UNCHECKED_CAST")
class b(val kind: Int, val type: Type) : ObjectConstructor<Any> {
    override fun construct(): Any {
        val elementType = (type as? ParameterizedType)?.actualTypeArguments?.getOrNull(0) as? Class<*>
            ?: throw JsonIOException("Invalid EnumSet/EnumMap type: $type")
        val enumType = elementType as Class<out Enum<*>>
        return if (kind == 0) {
            EnumSet.noneOf(enumType as Class<Nothing>)
        } else {
            EnumMap<Nothing, Any?>(enumType as Class<Nothing>)
        }
    }
}

object a_2 {
    @JvmStatic
    fun f(filters: List<*>): Any? = filters.firstOrNull()
}
