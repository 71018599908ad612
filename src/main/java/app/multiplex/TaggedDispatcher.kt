/*
 * Routes callbacks from many unrelated listener interfaces through one object that holds a target
 * and an integer tag. Each override casts target, and sometimes its argument, to the type that
 * callback needs. A dispatcher therefore works only for the callbacks that match the target it was
 * built with, and a mismatch throws ClassCastException. In accept and invoke the tag picks the
 * branch, while the other overrides ignore it. The dispatcher keeps no state beyond its two
 * fields; shared state lives on the targets, such as UpdateCdn's counters and flags.
 */
package app.multiplex

import analytics4.CleverTapAnalytics
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.util.ListenerSet
import app.profile.model.AppUpdateCallback
import app.profile.model.AppUpdateController
import app.update.UpdateDialog
import campaignfetch.CampaignsResponse
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo as CodecInfo
import codec.CodecScorer
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil as CodecUtil
import com.adjust.sdk.AdjustEventSuccess
import com.adjust.sdk.OnEventTrackingSucceededListener
import com.google.android.datatransport.Priority
import com.google.android.gms.tasks.OnSuccessListener
import com.google.common.collect.ImmutableList
import app.databinding3.RoomReportDetailsBinding
import exoplayer.ComponentListener
import games.GameRepositoryImpl
import games.GameStatusListener
import inappmessaging.AnalyticsEventsManager
import inappmessaging.ChatMessage
import inappmessaging.UpdateCdn
import inject.ValueHandler
import inject.ValueProvider
import insets.ViewDataBinding
import androidx.core.view.WindowInsetsCompat
import io.garbebex.valtara.ui.video.report.details.RoomReportDetailsFragment
import io.reactivex.functions.Consumer
import livefeed.LiveFeedRepositoryImpl
import logging.IamLogger
import media.AudioAttributes2
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaMetadata
import media.PlayerListener
import inappmessaging.MetricsLogger as MixingControllerWrapper
import androidx.navigation.ActivityNavigator.Destination as ActivityDestination
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions as NavigationOptions
import com.google.android.material.navigation.NavigationBarView
import okhttp3.EventListener
import okhttp3.internal.connection.RealCall
import velvetra.VelveTraRepositoryImpl
import app.dispatch.RetryPolicy
import app.room.report.ScrollToOffsetRunnable
import app.valtara.membersheet.BaseBottomSheet
import stats.StatsListener
import text.SubtitleCues
import com.google.android.datatransport.Event
import com.google.android.datatransport.Transport

/**
 * target is the object each callback acts on and tag selects behaviour where a callback has
 * several; both are fixed at construction.
 */
class TaggedDispatcher(
    @JvmField val target: Any,
    @JvmField val tag: Int,
) : LiveFeedRepositoryImpl, VelveTraRepositoryImpl, MixingControllerWrapper, ViewDataBinding,
    GameStatusListener, OnSuccessListener<Any?>,
    CodecScorer,
    OnEventTrackingSucceededListener,
    EventListener.Factory, Consumer<Any?>, ValueHandler, GameRepositoryImpl,
    UpdateDialog.OnActionTapListener, NavigationBarView.OnItemSelectedListener, ListenerSet.Event<Any> {

    /**
     * The listener argument is discarded; only target and tag are kept.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(listener: StatsListener, target: Any, tag: Int) : this(target, tag)

    /**
     * t must be a CampaignsResponse. Tag 23 treats target as an AnalyticsEventsManager, and any
     * other tag treats it as an UpdateCdn.
     */
    override fun accept(t: Any?) {
        t as CampaignsResponse
        when (tag) {
            23 -> {
                target as AnalyticsEventsManager
                // A set, so an event named by several campaigns or conditions is reported only
                // once.
                val seenTriggers = HashSet<String>()

                for (triggerCondition in t.campaigns()) {
                    for (tag in triggerCondition.triggeringConditions()) {
                        // Conditions whose event name is empty or null are skipped, so a campaign
                        // with no named triggers adds nothing.
                        if (!TextUtils.isEmpty(tag.event().name())) {
                            seenTriggers.add(tag.event().name())
                        }
                    }
                }

                // The check only logs when more than 50 distinct names were collected.
                if (seenTriggers.size > 50) {
                    IamLogger.info("Too many contextual triggers defined - limiting to 50")
                }

                IamLogger.debug("Updating contextual triggers for the following analytics events: $seenTriggers")

                target.eventsListener.onEventsUpdated(seenTriggers)
            }

            else -> {
                // IAM test device detection
                target as UpdateCdn
                // Once the device is marked as a test device, nothing below runs on later fetches,
                // so neither the fetch counter nor the fresh-install flag changes again.
                if (!target.isTestDevice) {
                    if (target.isFreshInstall) {
                        // The pre-increment counts this fetch first. With fetchCount 4 on entry it
                        // becomes 5, and the fresh-install flag is cleared both in memory and in
                        // preferences. The flag then stays false, so counting stops.
                        if (++target.fetchCount >= 5) {
                            target.isFreshInstall = false

                            target.preferences.setBooleanPreference("fresh_install", false)
                        }
                    }

                    // The first test campaign found marks the device and persists the mark; break
                    // stops the scan because one match is enough.
                    for (triggerCondition in t.campaigns()) {
                        if (triggerCondition.isTestCampaign()) {
                            target.isTestDevice = true

                            target.preferences.setBooleanPreference("test_device", true)

                            IamLogger.info("Setting this device as a test device")
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Ignores the call and returns target itself, so every call receives the same EventListener
     * instance.
     */
    override fun create(call: okhttp3.Call): EventListener {
        return target as EventListener
    }

    /**
     * Copies the provider's value at the time of this call into the ChatMessage target.
     */
    override fun handle(value: ValueProvider) {
        target as ChatMessage
        target.value = value.get()
    }

    /**
     * mediaItem must be a CodecInfo and target a Format; if either cast fails, it throws instead
     * of scoring 0.
     */
    override fun matchesMediaItem(mediaItem: Any?): Int {
        mediaItem as CodecInfo
        target as androidx.media3.common.Format
        val componentName = target.sampleMimeType

        // The MIME type may match either the target's own type or its alternative, and the format
        // must also be supported (media3's public isFormatFunctionallySupported holds the private
        // isFormatSupported(format, false) check). The score is 1 for a match and 0 otherwise.
        return if ((mediaItem.mimeType == componentName || mediaItem.mimeType == CodecUtil.getAlternativeCodecMimeType(target)) &&
            mediaItem.isFormatFunctionallySupported(target)
        ) {
            1
        } else {
            0
        }
    }

    /**
     * Navigates the NavController held in target to the item's destination and returns whether the
     * resulting destination matches the item.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val controller = target as NavController

        return with(controller) {
            // Both !! throw NullPointerException if there is no current destination or it has no
            // parent graph, for example before a graph is set.
            val backStackEntry = currentDestination!!
            val root = backStackEntry.parent!!

            // If the parent graph has no node with the item's id, findNode gives null, which is
            // not an ActivityDestination, so the second set of animations is used.
            val isNav3 =
                (root.findNode(item.itemId) is ActivityDestination)

            // Activity destinations and other destinations use different animation resources
            val enterAnim = if (isNav3) 2130772068 else 2130837545
            val exitAnim = if (isNav3) 2130772069 else 2130837546
            val popEnterAnim = if (isNav3) 2130772070 else 2130837547
            val popExitAnim = if (isNav3) 2130772071 else 2130837548

            // Items whose order lacks the secondary-category bit pop up to the graph's start
            // destination, and -1 means no pop-up target. For example, order 0 gives the start id,
            // while order Menu.CATEGORY_SECONDARY gives -1.
            val popUpTo = if ((item.order and Menu.CATEGORY_SECONDARY) == 0) {
                graph.findStartDestination().id
            } else {
                -1
            }

            // Arguments in order: single-top true, restore state false, popUpTo id, pop-up
            // inclusive false, save state false, then the four animation resources.
            val builtOptions = NavigationOptions(
                true,
                false,
                popUpTo,
                false,
                false,
                enterAnim,
                exitAnim,
                popEnterAnim,
                popExitAnim
            )

            // navigate throws IllegalArgumentException when the id cannot be reached from the
            // current destination; that case is logged and reported as not selected.
            try {
                navigate(item.itemId, null, builtOptions)
                // Only return true if the destination we've navigated to matches the MenuItem
                // (navigation-ui's matchDestination: the destination or one of its parents has the item's id)
                currentDestination?.let { destination ->
                    destination.hierarchy.any { it.id == item.itemId }
                } ?: false
            } catch (e: IllegalArgumentException) {
                Log.i(
                    "NavigationUI",
                    "Ignoring onNavDestinationSelected for MenuItem " +
                            NavDestination.getDisplayName(context, item.itemId) +
                            " as it cannot be found from the current destination " +
                            currentDestination, e
                )
                false
            }
        }
    }

    /**
     * Wraps the payload, which may be null as the types allow, as a data event and schedules it on
     * the Transport target with a RetryPolicy built from 7.
     */
    override fun sendPayload(payload: ByteArray?) {
        val logRequest = Event.ofData(payload)
        val retryPolicy = RetryPolicy(7)
        (target as Transport<ByteArray?>).schedule(logRequest, retryPolicy)
    }

    /**
     * Only an event whose token equals this literal stores true under "key_adjust_track"; other
     * successful events do nothing.
     */
    override fun onEventTrackingSucceeded(adjustEventSuccess: AdjustEventSuccess) {
        if (adjustEventSuccess.eventToken.equals("bqukm6")) {
            target as CleverTapAnalytics
            target.userStore.prefs.put(true, "key_adjust_track")
        }
    }

    /**
     * Tag 16, the positive button of the "update downloaded, restart" dialog (AppUpdateController.showUpdateDialog):
     * completes the downloaded update (app.update.CompleteUpdateListener holds the same completeUpdate step for the
     * snackbar) and closes the dialog.
     */
    override fun onActionTapped(dialog: UpdateDialog) {
        (target as AppUpdateController).appUpdateManager.completeUpdate()
        dialog.dismiss()
    }

    /**
     * Both branches do the same cast and call, so for every tag the result goes to the
     * AppUpdateCallback target's invoke.
     */
    override fun onSuccess(result: Any?) {
        if (tag == 13 || tag == 14) {
            target as AppUpdateCallback
            target.invoke(result)
        } else {
            target as AppUpdateCallback
            target.invoke(result)
        }
    }

    /**
     * Tags 1 to 6 forward target to a PlayerListener.
     */
    override fun invoke(p1: Any) {
        // Tags outside 1 to 6 do nothing. In every listed case, p1 must be a PlayerListener.
        when (tag) {
            1 -> {
                p1 as PlayerListener
                target as MediaMetadata
                p1.onMediaMetadataChanged(target)
            }

            2 -> {
                p1 as PlayerListener
                target as AudioAttributes2
                p1.onAudioAttributesChanged(target)
            }

            3 -> {
                p1 as PlayerListener
                target as DeviceInfo
                p1.onDeviceInfoChanged(target)
            }

            4 -> {
                p1 as PlayerListener
                target as SubtitleCues
                p1.onCues(target)
            }

            5 -> {
                p1 as PlayerListener
                target as ComponentListener
                // Tag 5 reads the player's metadata at dispatch time, so listeners see what the
                // player holds when the event runs, not when it was queued.
                p1.onMediaMetadataChanged(target.player.mediaMetadata)
            }

            6 -> {
                p1 as PlayerListener
                target as Metadata
                p1.onMetadata(target)
            }
        }
    }

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // 8 is the IME (keyboard) insets type
        if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
            // Scroll the focused details field into view above the keyboard
            val fragment: BaseBottomSheet<*> = target as RoomReportDetailsFragment
            (fragment.requireBinding() as RoomReportDetailsBinding).apply {
                // The header's y is used as the scroll offset only when the comment input has
                // focus; otherwise -1 means no scroll.
                val oldScrollY = if (commentInput.isFocused) {
                    headerText.y.toInt()
                } else -1
                // A header at y 0 also gives no scroll. Posting defers the scroll until after the
                // current layout pass, when the keyboard-resized scroll view has been measured.
                if (oldScrollY > 0) {
                    scrollView.post(
                        ScrollToOffsetRunnable(
                            scrollView,
                            oldScrollY,
                            0
                        )
                    )
                }
            }
        }
        // The insets are returned unconsumed, so other views still receive them.
        return insets
    }

}
