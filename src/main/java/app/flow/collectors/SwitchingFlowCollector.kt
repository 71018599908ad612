/*
 * Runs one of several flow-collection behaviours, chosen by the integer tag, inside a single
 * FlowCollector. The untyped downstream and arg fields change meaning with each tag and are cast
 * only when emit runs. The behaviours are: mapping stored preferences to a session id, take-while,
 * first-match capture, type filtering, a side effect before forwarding, a batch-count threshold,
 * binding payment options to a spinner, and filtering the current user out of a mention list. Tags
 * 2 and 3 stop the upstream flow early by throwing AbortFlowException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow.collectors

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.firebase.sessions.FirebaseSessionsData as SessionId
import io.garbebex.analytics.service.GarbebexAnalyticsService
import io.garbebex.diamonds.ui.paymentsheet.DiamondsPaymentBottomSheetDialog
import io.garbebex.featureconfig.entity.GarbebexFeature
import io.garbebex.valtara.data.repository.impl.PlaylistRepositoryImpl
import io.garbebex.valtara.domain.entity.RoomMemberProfile
import io.garbebex.valtara.ui.audio.mention.MentionFragment
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import roomlist.RoomListAdapter as MentionAdapter
import app.layout.IntPair as PaymentOption
import app.layout.PaymentOptionAdapter
import app.layout.PaymentOptionClickListener

/**
 * Fallback threshold for tag 10 whenever the configured limit is zero or negative.
 */
private const val DEFAULT_BATCH_EVENT_LIMIT_COUNT = 20L

/**
 * A tag whose downstream or arg has the wrong type compiles fine but fails with ClassCastException
 * on the first emit.
 */
class SwitchingFlowCollector(
    @JvmField val tag: Int,
    @JvmField val downstream: Any?,
    @JvmField val arg: Any?
) : FlowCollector<Any?> {

    /**
     * Builds tag 2 (take-while): the predicate goes into arg and the target collector into
     * downstream.
     */
    constructor(
        downstream: FlowCollector<Any?>,
        predicate: suspend (Any?) -> Boolean
    ) : this(2, downstream, predicate)

    /**
     * Builds tag 3 (first match): the slots are swapped, so the predicate goes into downstream and
     * the result holder into arg.
     */
    constructor(
        predicate: suspend (Any?) -> Boolean,
        result: Ref.ObjectRef<Any?>
    ) : this(3, predicate, result)

    override suspend fun emit(value: Any?) {
        when (tag) {
            0 -> {
                // A missing key yields null, which is still wrapped and emitted as
                // SessionId(null).
                val key = stringPreferencesKey("session_id")
                val sessionId =
                    (value as Preferences)[key] as String?
                @Suppress("UNCHECKED_CAST")
                (downstream as FlowCollector<SessionId>).emit(SessionId(sessionId))
            }

            // Tags 1 (a state dispatcher's update), 6 (a DM scenario collector's connection state) and 8 (the music
            // playlist's entity-to-track mapping, which PlaylistRepositoryImpl does itself) were removed: nothing
            // constructs them, and the types of 1 and 6 stand nowhere in the project.
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val predicate = arg as suspend (Any?) -> Boolean
                // The first value failing the predicate is not forwarded, and it ends collection;
                // earlier values have already gone downstream.
                if (predicate(value)) {
                    @Suppress("UNCHECKED_CAST")
                    (downstream as FlowCollector<Any?>).emit(value)
                } else {
                    // Stops collecting the upstream flow.
                    throw AbortFlowException(this)
                }
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                val predicate = downstream as suspend (Any?) -> Boolean
                // Non-matching values are dropped and collection continues, so the Ref stays
                // untouched if nothing matches.
                if (predicate(value)) {
                    @Suppress("UNCHECKED_CAST")
                    (arg as Ref.ObjectRef<Any?>).element = value
                    // Stops collecting the upstream flow once the first match is stored.
                    throw AbortFlowException(this)
                }
            }

            4 -> {
                // isInstance returns false for null, so null values never reach downstream.
                if ((arg as KClass<*>).isInstance(value)) {
                    @Suppress("UNCHECKED_CAST")
                    (downstream as FlowCollector<Any?>).emit(value)
                }
            }

            5 -> {
                @Suppress("UNCHECKED_CAST")
                val consume = arg as suspend (Any?) -> Unit
                // The side effect runs before forwarding, so if consume throws, the value is not
                // emitted.
                consume(value)
                @Suppress("UNCHECKED_CAST")
                (downstream as FlowCollector<Any?>).emit(value)
            }

            // Tags 7, 9, 12 and 13 were library code merged in by the shrinker (paging's page-fetcher hint
            // collection; Compose foundation / material3 nodes counting focus, hover and press interactions); they
            // reached only those libraries' private node and fetcher state and nothing here builds them, so they
            // were removed (the served libraries hold that work). They do nothing.
            7, 9, 12, 13 -> {
            }

            10 -> {
                // toInt truncates fractional counts, and a Long beyond Int range wraps before
                // being widened again.
                val eventCount = (value as Number).toInt().toLong()
                val configuredLimit =
                    (arg as GarbebexAnalyticsService).preferences.getLongValue(GarbebexFeature.BATCH_EVENT_LIMIT_COUNT)
                // Example: a configured limit of 0 gives a threshold of 20, so a count of 19 is
                // dropped and 20 is forwarded; a limit of 50 requires 50.
                val batchThreshold = if (configuredLimit <= 0L) {
                    DEFAULT_BATCH_EVENT_LIMIT_COUNT
                } else {
                    configuredLimit
                }

                if (eventCount >= batchThreshold) {
                    @Suppress("UNCHECKED_CAST")
                    (downstream as FlowCollector<Any?>).emit(value)
                }
            }

            11 -> {
                @Suppress("UNCHECKED_CAST")
                val options = value as MutableList<PaymentOption>
                // For this tag, downstream holds a Context rather than a collector.
                val adapter = PaymentOptionAdapter(options, downstream as Context)
                val dialog = arg as DiamondsPaymentBottomSheetDialog
                dialog.binding.spinnerPaymentSystems.setAdapter(adapter)
                // The listener and the adapter share the same list instance, so positions match
                // between them.
                val listener = PaymentOptionClickListener(dialog, options)
                dialog.binding.spinnerPaymentSystems.setOnItemClickListener(listener)
                for (item in options) {
                    item.javaClass
                }
            }

            else -> {
                // Every tag not matched above lands here, with value treated as a list of room
                // member profiles.
                @Suppress("UNCHECKED_CAST")
                val profiles = value as List<RoomMemberProfile>
                val eligibleProfiles = ArrayList<Any?>()
                for (profile in profiles) {
                    // The current user's id is read again for each profile rather than once per
                    // list.
                    val currentUserId = ((arg as MentionFragment).musicViewModel as io.profile.data.repository.UserSessionStore).getUserId()
                    // Skips the current user's own profile, so the adapter receives only other
                    // members, in their original order.
                    if (profile.userId == currentUserId) {
                        continue
                    }

                    eligibleProfiles.add(profile)
                }

                (downstream as MentionAdapter).submitList(eligibleProfiles as List<Any>)
            }
        }
    }
}
