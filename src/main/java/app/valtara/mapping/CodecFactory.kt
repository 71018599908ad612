package app.valtara.mapping

import app.reflect.GenericType
import com.google.gson.Gson
import io.garbebex.database.enums.GarbebexEventPriority

/**
 * The string-list and event-priority column converters (parseStringList, priorityToJson). The shrinker had also
 * merged media3's MediaCodec adapter factory, Compose's platform locale delegate and a CharSequence wrapper check
 * into this class; they reached only those libraries' own internals and nothing here used them, so they were
 * removed (the served libraries hold that work).
 */
open class CodecFactory() {

    /**
     * mode is ignored, so this builds the same instance as the no-argument constructor.
     */
    constructor(mode: Int) : this()

    companion object {
        @JvmStatic
        fun priorityToJson(type: GarbebexEventPriority): String {
            // Gson writes an enum as a quoted JSON string, so removing every quote leaves the bare
            // serialized name.
            val jsonString = Gson().toJson(type) // Converts enum to JSON string (with quotes)
            // Strip the quotes around the serialized value
            return jsonString.replace("\"", "")
        }

        @JvmStatic
        fun parseStringList(
            value: String,
        ): List<String> {
            return when {
                // An empty string returns an empty list without parsing. Any other input must be a
                // JSON array of strings.
                value.isEmpty() -> listOf()
                else -> Gson().fromJson<List<String>>(
                    value,
                    object : GenericType<List<String>>() {}.type
                )
            }
        }
    }
}
