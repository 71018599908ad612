/*
 * Keeps one map, entries, which addMigrations fills with a TreeMap of migrations per start version
 * and cachePattern fills with patterns by string key; the Int constructor must assign it before
 * either call.
 */
package app.migration

import android.util.Log
import androidx.room.migration.Migration
import java.util.LinkedHashMap
import java.util.TreeMap
import java.util.regex.Pattern

class MigrationContainer {

    lateinit var entries: LinkedHashMap<Any, Any>

    constructor(kind: Int) {
        entries = when (kind) {
            2 -> LinkedHashMap()
            // Sized so that 8 entries fit without rehashing
            else -> LinkedHashMap((8 / 0.75f + 1.0f).toInt())
        }
    }

    constructor()

    fun addMigrations(vararg migrations: Migration) {
        for (migration in migrations) {
            val startVersion = migration.startVersion
            val endVersion = migration.endVersion
            // Migrations with the same start version share one TreeMap sorted by end version, so
            // adding 1→3 then 1→2 yields keys 2, 3; a repeated pair replaces the earlier migration
            // after the warning.
            val targetMap: TreeMap<Int, Migration> = entries.getOrPut(startVersion) { TreeMap<Int, Migration>() } as TreeMap<Int, Migration>

            if (targetMap.containsKey(endVersion)) {
                Log.w("ROOM", "Overriding migration " + targetMap[endVersion] + " with " + migration)
            }

            targetMap[endVersion] = migration
        }
    }

    @Synchronized
    fun cachePattern(key: String,pattern: Pattern) {
        entries.put(key,pattern)
    }
}
