/*
 * Converts objects to and from JSON through one reused Gson instance.
 */
package io.garbebex.valtara.component.live.game.impl.sud

import com.google.gson.Gson

class SudSerializer {

    private val gson = Gson()

    fun <R : Any> fromJson(json: String, target: Class<R>): R? {
        // Any parse failure returns null rather than throwing.
        return runCatching {
            gson.fromJson(json, target)
        }.getOrNull()
    }

    fun toJson(obj: Any): String = gson.toJson(obj)
}
