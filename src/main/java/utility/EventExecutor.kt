package utility

import org.json.JSONArray
import org.json.JSONException

/**
 * Helpers of the event rules read from the server's settings.
 */
object EventExecutor {
    /** The strings of the array as a set, or null when an entry is not a string. */
    @JvmStatic
    fun jsonArrayToHashSet(array: JSONArray): HashSet<String>? {
        val set = HashSet<String>()
        try {
            for (i in 0 until array.length()) {
                set.add(array.getString(i))
            }
        } catch (e: JSONException) {
            return null
        }
        return set
    }
}
