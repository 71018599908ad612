/*
 * Memoizes the JVM class name of each KClass in a concurrent map, computing it on first lookup.
 */
package app.reflect

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

object ClassNameCache {
    @JvmField
    val nameCache = ConcurrentHashMap<KClass<*>, String>()

    @JvmStatic
    fun getCachedName(kClass: KClass<*>): String =
        nameCache.getOrPut(kClass) { kClass.java.name }
}
