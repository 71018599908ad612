/*
 * Applies one of several transforms to each value reaching the collector and forwards the result
 * to downstream, with the fixed stage number choosing the transform. The transforms filter search
 * queries by length, drop nulls, unwrap pair seconds, map profiles to flags or domain objects,
 * unwrap DataStore states, expose map values or count non-empty lists. Both properties are set
 * once at construction, so a collector always applies the same transform.
 */
package app.flow

import androidx.datastore.core.DataStoreStates
import entity.EntityProfile
import io.profile.domain.entity.profile.UserProfileV2
import kotlinx.coroutines.flow.FlowCollector
import app.profile.mapper.UserProfileMapper
import app.search.SearchQuery

/** Shared collector for several flow operators; [stage] selects the operator applied before forwarding. */
class TransformCollector(
    val downstream: FlowCollector<Any?>,
    val stage: Int
) : FlowCollector<Any?> {

    /**
     * Fixes the stage to 6, so every value goes through the entity-to-profile mapping.
     */
    constructor(
        downstream: FlowCollector<Any?>,
        repo: io.profile.data.repository.UserProfileSource
    ) : this(downstream, stage = 6)

    /**
     * A cast fails with ClassCastException when the value has a different type, and a branch that
     * skips emit drops the value silently.
     */
    override suspend fun emit(value: Any?) {
        when (stage) {
            0 -> {
                // Queries shorter than three characters are dropped, e.g. "ab" is skipped and
                // "abc" is forwarded unchanged.
                if ((value as SearchQuery).query.length >= 3) {
                    downstream.emit(value)
                }
            }
            1 -> {
                if ((value as SearchQuery).query.length >= 3) {
                    downstream.emit(value)
                }
            }
            2 -> {
                if (value != null) {
                    downstream.emit(value)
                }
            }
            4 -> {
                // Only the second element is forwarded, so (a, b) emits b and (a, null) emits
                // nothing.
                val second = (value as Pair<*, *>).second
                if (second != null) {
                    downstream.emit(second)
                }
            }
            5 -> {
                // A null profile or a missing link yields an empty list, and none on an empty list
                // is true, so absent data emits true.
                val profile = value as UserProfileV2?
                val calls = profile?.info?.callInformation?.calls ?: emptyList()
                // true when no call option is enabled
                downstream.emit(calls.none { it.isEnabled })
            }
            6 -> {
                val entity = value as EntityProfile?
                val domain = entity?.let { UserProfileMapper.toUserProfile(it) }
                // A null entity is forwarded as null rather than dropped.
                downstream.emit(domain)
            }
            7 -> {
                // Only Data emits; the other states throw and end collection.
                val preferences = value
                when {
                    DataStoreStates.isReadException(preferences) -> throw DataStoreStates.readException(preferences)
                    DataStoreStates.isFinal(preferences) -> throw DataStoreStates.finalException(preferences)
                    DataStoreStates.isData(preferences) -> downstream.emit(DataStoreStates.dataValue(preferences))
                    else -> throw IllegalStateException(
                        "This is a bug in DataStore. Please file a bug at: " +
                            "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                }
            }
            8 -> {
                val cache = value as Map<*, *>
                // Keys are discarded, and an empty map emits an empty collection.
                downstream.emit(cache.values)
            }
            else -> {
                // Any other stage (3, or outside 0 to 8) lands here and counts the non-empty lists, e.g. [[1],
                // [], [2, 3]] emits 2.
                val notifications = value as Collection<List<*>>
                downstream.emit(notifications.count { it.isNotEmpty() })
            }
        }
    }
}
