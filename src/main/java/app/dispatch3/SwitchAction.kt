/*
 * Packs many small actions into one callable: caseIndex picks a branch in invoke, which casts
 * target, firstArg and secondArg to the types that branch needs. A wrong pairing of index and
 * arguments therefore fails with ClassCastException when invoked, not when built. Most branches
 * are UI callbacks returning Unit or load-more predicates returning Boolean for a lazy list or
 * grid. One branch writes WorkManager progress inside a database transaction, and one runs the
 * CleverTap in-app evaluation reached through the internal constructor. The only mutable field,
 * sdkContext, is set only by that constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch3

import android.app.Activity
import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.fragment.app.FragmentActivity
import androidx.work.Data
import androidx.work.WorkInfo
import room.feed.SolriNoModel as CategoryItem
import app.compose2.DiamondPromoLambda
import app.databinding3.AudioInviteBinding
import app.databinding3.AudioSeatListBinding
import app.databinding3.CategoryListBindingBase
import com.clevertap.android.sdk.inapp.evaluation.EvaluationManager as EventEvaluator
import paging.IdleState
import app.functions.StringUtils2
import app.functions.StringUtils2 as StringNumbers
import app.functions.StringUtils
import app.games.lobby.GamesFeedState
import games.racing.ui.RacingHistoryDetailsState
import roomlist.RoomListAdapter as InviteUserAdapter
import list.ItemListAdapter
import app.history.RacingHistoryState
import app.orderhistory.OrderList
import app.permission.PermissionKind
import androidx.compose.ui.platform.SoftwareKeyboardController as Dismissable
import profile2.ProfileBankDetails
import promo.PromoOffer
import app.racing.RacingAllHistoryState
import app.room.member.RoomMembersAdapter
import app.rooms.adapter.RoomListAdapter
import com.clevertap.android.sdk.CoreMetaData as SdkContext
import com.clevertap.android.sdk.DeviceInfo
import session.SessionHub
import app.belmenex.AndroidUtils
import androidx.work.impl.model.WorkProgress
import state.ValueHolder
import app.support.utils.AppUtils
import app.preferences.WorkLogger
import androidx.work.impl.utils.WorkProgressUpdater as WorkerWrapper
import com.bumptech.glide.d_2
import com.clevertap.android.sdk.inapp.InAppController as a_2
import io.garbebex.diamonds.ui.promo.PromoActivity
import io.garbebex.games.ui.racing.history.all.RacingAllHistoryViewModel
import io.garbebex.games.ui.racing.history.details.RacingHistoryDetailsViewModel
import io.garbebex.games.ui.racing.history.my.RacingMyHistoryViewModel
import io.garbebex.help.domain.entity.ticket.RaisedTicket
import io.garbebex.valtara.component.push.GarbebexPush
import io.garbebex.valtara.domain.entity.RoomJoinConfig
import io.garbebex.valtara.ui.LiveRoomActivity
import io.garbebex.valtara.ui.astro.AstroFragment
import io.garbebex.valtara.ui.astro.entity.AstroType
import io.garbebex.valtara.ui.audio.add_to_seat.AddToSeatDialog
import io.garbebex.valtara.ui.audio.invite.CylaRaInviteUserDialog
import io.garbebex.valtara.ui.audio.quiz.overlay.QuizOverlay
import io.garbebex.valtara.ui.dialogs.NotificationDialog
import io.garbebex.valtara.ui.home.community.category.AudioCategoryFragment
import io.garbebex.valtara.ui.home.community.games.v2.GamesFeedViewModel
import io.garbebex.valtara.ui.home.dm.category.InviteDialogCallback
import io.garbebex.valtara.ui.home.dm.category.PaidChatCategoryFragment
import io.garbebex.valtara.ui.home.oto.category.SelveRenCategoryFragment
import io.garbebex.valtara.ui.home.oto.category.SelveRenInviteHandler
import io.garbebex.valtara.ui.launcher.LiveRoomNavigator
import io.diamonds.domain.entity.DiamondsOffer
import io.diamonds.domain.entity.DiamondsOfferPrice
import io.history.internal.ui.order.history.OrderHistoryViewModel
import io.valtara.domain.entity.call.CallFeature
import io.valtara.domain.entity.feed.FeedCategory
import io.valtara.domain.entity.room.join.RoomProviderConfig
import io.valtara.domain.manager.CallController
import io.profile.domain.entity.ProfileReview
import java.util.UUID

/**
 * The three Any? slots have no fixed meaning; each branch gives them its own types, as in branch
 * 0, where target is the activity, firstArg the join config and secondArg the provider config.
 */
class SwitchAction(
    val target: Any?,
    val firstArg: Any?,
    val secondArg: Any?,
    val caseIndex: Int,
) : () -> Any? {

    /**
     * Stays null when the primary constructor is used, so a branch-10 instance built that way
     * passes a null user location to the evaluation.
     */
    private var sdkContext: SdkContext? = null

    // Evaluates the in-app triggers for the "App Launched" event. Internal because CleverTap's
    // EvaluationManager is internal to its library.
    internal constructor(
        target: a_2,
        firstArg: DeviceInfo,
        secondArg: EventEvaluator,
        unused: SdkContext,
    ) : this(target, firstArg, secondArg, 10) {
        // Assigned after delegation because the primary constructor has no slot for it; branch 10
        // is the only reader.
        sdkContext = unused
    }

    override fun invoke(): Any? {
        // Returns Unit for action branches, null for 5 and 10, a Boolean for the paging
        // predicates, and, in the fallback, whatever the dialog's argument bundle yields.
        return when (caseIndex) {
            0 -> {
                val targetTyped = target as LiveRoomActivity
                val roomProviderConfig = secondArg as RoomProviderConfig
                targetTyped.bindJoinConfig(firstArg as RoomJoinConfig, roomProviderConfig)
                Unit
            }
            1 -> {
                val targetTyped = target as SelveRenCategoryFragment
                // With no tab host, the bare return exits invoke itself with Unit, so no
                // permission request is made.
                val parentFragment = targetTyped.getTabHost() ?: return Unit
                val requester = parentFragment.getTabState()
                // A null tab state skips the request without error; otherwise the handler receives
                // the tapped item and its feed category once the camera and microphone request
                // settles.
                requester?.requestPermissions(
                    arrayOf(PermissionKind.CAMERA, PermissionKind.MICROPHONE),
                    SelveRenInviteHandler(targetTyped, firstArg as CategoryItem, secondArg as FeedCategory)
                )
                Unit
            }
            2 -> {
                val targetTyped = target as (Any?) -> Any?
                val snapshotList = firstArg as SnapshotStateList<*>
                // toList makes a separate list, so the callback keeps its items after the clear
                // below empties the snapshot list.
                val specs = snapshotList.toList()
                targetTyped.invoke(specs)
                snapshotList.clear()
                (secondArg as ValueHolder<Boolean?>).value = false
                Unit
            }
            3 -> {
                // uiHost must implement LiveRoomNavigator or this cast throws before anything
                // starts.
                val navigator = (firstArg as QuizOverlay).uiHost as LiveRoomNavigator
                val roomId = (secondArg as GarbebexPush.QuizHasStarted).roomId
                val activity = target as Activity
                activity.startActivity(navigator.openCylaRa(activity, roomId, "NOTIFICATION"))
                Unit
            }
            4 -> {
                // Load-more test for the all-history list: it is false while loading or
                // refreshing, and otherwise true once the last visible row index reaches the
                // state's startIndex. For example, with rows 10 to 19 visible and startIndex 18,
                // 19 >= 18 gives true. An empty viewport gives a null index and false.
                val visibleList = (target as LazyListState).layoutInfo.visibleItemsInfo
                val lastIndex = visibleList.lastOrNull()?.index
                val viewModel = firstArg as RacingAllHistoryViewModel
                if (viewModel.loading.value as Boolean) {
                    false
                } else {
                    if (viewModel.refreshing.value as Boolean) {
                        false
                    } else {
                        val items = (secondArg as ValueHolder<RacingAllHistoryState>).value
                        when (lastIndex) {
                            null -> false
                            else -> lastIndex >= items.startIndex
                        }
                    }
                }
            }
            5 -> {
                // Records a worker's progress: it finds the WorkSpec for the UUID and writes a
                // WorkProgress row only while that spec is RUNNING; in any other state it logs a
                // warning and writes nothing.
                val targetTyped = target as WorkerWrapper
                val methodArg = firstArg as UUID
                val workSpecId = methodArg.toString()
                val journallingMark3 = WorkLogger.get()
                val innerId = methodArg.toString()
                val value = secondArg as Data
                // The debug message embeds the Data value's string form after the id.
                val params = "Updating progress for $innerId ($value)"
                val workSpecId2 = WorkerWrapper.TAG
                journallingMark3.debug(workSpecId2, params)
                val billingClient = targetTyped.mWorkDatabase
                // The begin/end pair keeps the lookup and the insert in one transaction.
                // setTransactionSuccessful is reached only when nothing threw, so on an exception
                // endTransaction in finally ends it without marking it successful.
                billingClient.beginTransaction()
                try {
                    // A missing spec throws; the catch below logs it with the error level and
                    // rethrows it, and finally still ends the transaction.
                    val workSpec = billingClient.workSpecDao().getWorkSpec(workSpecId)
                        ?: throw IllegalStateException(
                            "Calls to setProgressAsync() must complete before a " +
                                "ListenableWorker signals completion of work by returning an " +
                                "instance of Result."
                        )
                    if (workSpec.state == WorkInfo.State.RUNNING) {
                        val workProgress = WorkProgress(workSpecId, value)
                        val workProgressDao = billingClient.workProgressDao()
                        // The progress insert runs in its own nested transaction inside the outer
                        // one (the DAO's insert; its database and adapter fields are private).
                        workProgressDao.insert(workProgress)
                    } else {
                        val message = "Ignoring setProgressAsync(...). WorkSpec ($workSpecId) is not " +
                            "in a RUNNING state."
                        WorkLogger.get().warning(workSpecId2, message)
                    }
                    // Reached on both the insert path and the warning path, so a non-RUNNING spec
                    // still commits an empty transaction.
                    billingClient.setTransactionSuccessful()
                } catch (caughtThrowable: Throwable) {
                    WorkLogger.get().error(workSpecId2, "Error updating Worker progress", caughtThrowable)
                    throw caughtThrowable
                } finally {
                    billingClient.endTransaction()
                }
                // The branch yields null instead of Unit, so the caller sees the same result
                // whether progress was written or ignored.
                null
            }
            6 -> {
                // Same test as branch 4, but against recordStartIndex; the state is cast only when
                // some row is visible, so an empty viewport never touches it.
                val visibleList = (target as LazyListState).layoutInfo.visibleItemsInfo
                val lastIndex = visibleList.lastOrNull()?.index
                val viewModel = firstArg as RacingHistoryDetailsViewModel
                if (viewModel.loading.value as Boolean) {
                    false
                } else {
                    if (viewModel.refreshing.value as Boolean) {
                        false
                    } else {
                        val stateWrapper = secondArg as ValueHolder<*>
                        if (lastIndex == null) {
                            false
                        } else {
                            val historyState = stateWrapper.value as RacingHistoryDetailsState
                            lastIndex >= historyState.recordStartIndex
                        }
                    }
                }
            }
            7 -> {
                val holder = target as ValueHolder<Boolean?>
                // The flag is cleared before the pending review is delivered.
                holder.value = false
                val pendingHolder = firstArg as ValueHolder<ProfileReview?>
                // A pending review reaches the callback at most once, because the holder is nulled
                // right after. A second invoke then finds null and only clears both holders again.
                pendingHolder.value?.let { pending ->
                    val dispatchCallback = secondArg as (ProfileReview) -> Unit
                    dispatchCallback.invoke(pending)
                }
                pendingHolder.value = null
                Unit
            }
            8 -> {
                // Same test as branch 6, compared with RacingHistoryState.startIndex.
                val visibleList = (target as LazyListState).layoutInfo.visibleItemsInfo
                val lastIndex = visibleList.lastOrNull()?.index
                val viewModel = firstArg as RacingMyHistoryViewModel
                if (viewModel.loading.value as Boolean) {
                    false
                } else {
                    if (viewModel.refreshing.value as Boolean) {
                        false
                    } else {
                        val stateWrapper = secondArg as ValueHolder<*>
                        if (lastIndex == null) {
                            false
                        } else {
                            val historyState = stateWrapper.value as RacingHistoryState
                            lastIndex >= historyState.startIndex
                        }
                    }
                }
            }
            9 -> {
                val targetTyped = target as AddToSeatDialog
                (targetTyped.requireBinding() as AudioSeatListBinding).refreshLayout.isRefreshing = false
                (firstArg as RoomMembersAdapter).submitList(secondArg as List<Any>)
                Unit
            }
            10 -> {
                val targetTyped = target as a_2
                // Builds the event properties from the device info's appLaunchedFields before
                // evaluation.
                val propertiesResult = AppUtils.jsonToMap((firstArg as DeviceInfo).appLaunchedFields)
                val eventSend = secondArg as EventEvaluator
                // CleverTap's evaluation of an "App Launched" event with these properties and the user's location.
                @Suppress("UNCHECKED_CAST")
                val mappedResult = eventSend.evaluateOnAppLaunchedClientSide(propertiesResult as Map<String, Any>, sdkContext?.locationFromUser)
                // A result of length 0 queues nothing; the branch returns null either way.
                if (mappedResult.length() > 0) {
                    targetTyped.addInAppNotificationsToQueue(mappedResult)
                }
                null
            }
            12 -> {
                val targetTyped = target as CylaRaInviteUserDialog
                (targetTyped.requireBinding() as AudioInviteBinding).swipeRefresh.isRefreshing = false
                (firstArg as InviteUserAdapter).submitList(secondArg as List<Any>)
                Unit
            }
            13 -> {
                val targetTyped = target as AudioCategoryFragment
                // binding!! throws if the fragment's view binding is already null, for example
                // after its view is gone.
                val binding = targetTyped.binding!! as CategoryListBindingBase
                binding.refreshLayout.isRefreshing = false
                val listAdapter = firstArg as ItemListAdapter<Any, *>
                val fragmentSnapshot = secondArg as List<Any>
                // A list that was at its top stays there when rows arrive above (as the 1-on-1
                // category's list does, CallbackRunnable kind 1).
                val atTop = !binding.listView.canScrollVertically(-1)
                val runner = Runnable { if (atTop) binding.listView.scrollToPosition(0) }
                // The runner is handed to the adapter together with the new list, and it scrolls
                // only if atTop was true at capture time.
                listAdapter.submitListAndRun(fragmentSnapshot, runner)
                val listView = targetTyped.binding!! as CategoryListBindingBase
                d_2.I(listView.listView)
                // The feed is refreshed only while the fragment is not resumed and the feed is
                // still idle.
                if (!targetTyped.isResumed) {
                    val stateFlow = targetTyped.viewModel
                    val currentState = stateFlow.provider.state.value
                    // The comparison is against the IdleState object itself, so every other state,
                    // such as a load in flight, skips the refresh.
                    if (currentState == IdleState) {
                        stateFlow.refresh()
                    }
                }
                Unit
            }
            15 -> {
                val details = target as ProfileBankDetails
                val existingDetails = firstArg as (ProfileBankDetails) -> Unit
                // Counts as data: any non-blank text field, a reason that is present and
                // non-blank, or a non-null status. A null reason makes the let yield null, which
                // is not == false, so it adds nothing. For example, blank fields with a null
                // reason and null status give hasData false.
                val hasData = !StringUtils.isBlank(details.name) ||
                    !StringUtils.isBlank(details.accountNumber) ||
                    !StringUtils.isBlank(details.ifsc) ||
                    !StringUtils.isBlank(details.bankName) ||
                    !StringUtils.isBlank(details.proof) ||
                    details.reason?.let { StringUtils.isBlank(it) } == false ||
                    details.status != null
                // The bare return exits invoke with Unit, so neither the callback nor the keyboard
                // step runs for empty details.
                if (!hasData) return Unit
                existingDetails.invoke(details)
                // A null secondArg leaves the keyboard as it is, after the details have already
                // been delivered.
                secondArg?.let { holder ->
                    // The holder is the screen's LocalSoftwareKeyboardController (ComposeScreenLambda reads
                    // composition local l_2.n): dismissing it hides the keyboard.
                    val dismissable = holder as Dismissable
                    dismissable.hide()
                }
                Unit
            }
            18 -> {
                // Grid load-more test: it is true only while joinInProgress is true and the last
                // visible index is at least itemCount. For example, a last index of 11 with
                // itemCount 12 gives false, and 12 gives true.
                val visibleList = (target as LazyGridState).layoutInfo.visibleItemsInfo
                val lastIndex = visibleList.lastOrNull()?.index
                val viewModel = firstArg as GamesFeedViewModel
                if (!(viewModel.joinInProgress.value as Boolean)) {
                    false
                } else {
                    if (lastIndex == null) {
                        false
                    } else {
                        val stateWrapper = secondArg as ValueHolder<*>
                        val feedState = stateWrapper.value as GamesFeedState
                        lastIndex >= feedState.itemCount
                    }
                }
            }
            19 -> {
                val visibleList = (target as LazyListState).layoutInfo.visibleItemsInfo
                val lastIndex = visibleList.lastOrNull()?.index
                // Checks run in a fixed order: end of list first, then an empty viewport, then
                // loading. The final comparison rereads the holder and uses page; for example, a
                // last index of 4 with page 3 gives true.
                val adapter = secondArg as ValueHolder<*>
                val orderList = (adapter.value as OrderList<*>)
                if (orderList.isEndReached) {
                    false
                } else {
                    if (lastIndex == null) {
                        false
                    } else {
                        val viewModel = firstArg as OrderHistoryViewModel
                        if (viewModel.isLoading.value as Boolean) {
                            false
                        } else {
                            (lastIndex >= (adapter.value as OrderList<*>).page)
                        }
                    }
                }
            }
            20 -> {
                val targetTyped = target as PaidChatCategoryFragment
                // Same permission request as branch 1, except that the parent comes from
                // findResumedParentFragment and the result goes to InviteDialogCallback; a missing
                // parent exits invoke with Unit.
                val parentFragment = targetTyped.findResumedParentFragment() ?: return Unit
                val requester = parentFragment.getTabState()
                requester?.requestPermissions(
                    arrayOf(PermissionKind.CAMERA, PermissionKind.MICROPHONE),
                    InviteDialogCallback(targetTyped, firstArg as CategoryItem, secondArg as FeedCategory)
                )
                Unit
            }
            23 -> {
                val callback = target as (RaisedTicket.IssueType) -> Unit
                val argumentValue = firstArg as RaisedTicket.IssueType
                // onDismiss runs only after the callback returns, so a throwing callback leaves
                // the dismiss undone.
                callback.invoke(argumentValue)
                val onDismiss = secondArg as () -> Unit
                onDismiss.invoke()
                Unit
            }
            // Kinds 14 and 24 (QuizCategoryFragment's and LiveCategoryFragment's list commits) were removed: nothing builds
            // them, and both fragments observe their rooms and submit the list themselves.
            else -> {
                // Every index without its own branch reaches here, including negatives and
                // anything above 23, with target cast to NotificationDialog.
                val bundle = (target as NotificationDialog).arguments
                // Returns the bundle value stored under the firstArg key. A missing key, a stored
                // null or no arguments at all yields secondArg, the given IconStyle.
                bundle?.get(firstArg as String) ?: (secondArg as NotificationDialog.IconStyle)
            }
        }
    }
}
