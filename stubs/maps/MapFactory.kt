// Stand-in for the one-entry map builder that the app's code names maps.MapFactory (Kotlin's
// hashMapOf): a mutable HashMap, as CleverTap's profile push takes.
package maps

object MapFactory {
    /** A HashMap holding the single pair key -> value. */
    fun of(key: String, value: Any): HashMap<String, Any> = hashMapOf(key to value)
}
