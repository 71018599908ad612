/*
 * Adapts one wrapped object to many callback, policy and scroll interfaces. Each constructor fixes
 * an integer kind and stores an object in wrapped, and each method casts wrapped to the type it
 * needs, so calling a method whose type does not match what was stored fails with
 * ClassCastException. Only the kind-taking constructor, build and toString branch on kind; the
 * other methods assume wrapped already fits. The pager methods read and move scroll state, the
 * HTTP callbacks resume a suspended continuation, and the inset, permission, in-app display and
 * socket methods forward events to their wrapped objects. The companion parsePathData turns SVG
 * path text into path nodes, using a TaggedWrapper whose wrapped FloatArray serves as a growable
 * argument buffer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui

import android.content.ClipDescription
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.PermissionRequest
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.pager.e_2
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.ui.node.i_2
import androidx.compose.ui.node.k
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.K_2
import collection.SimpleStore
import com.google.android.datatransport.Priority
import com.google.android.gms.internal.play_billing.zzai
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType
import com.google.i18n.phonenumbers.Phonemetadata.PhoneNumberDesc
import common.ObjectHolder
import contentinfo.InputContentInfoApi25
import contentinfolegacy.InputContentInfoFallback
import coordinator.CoordinatorParams
import core.Tagged
import coroutinesupport.PendingContinuation
import deps.Provider
import events.LiveEvent
import flows.StateFlows
import giftitems.GiftItem
import guarded.GuardedStore
import http.HttpCall
import http.HttpResponse
import http.ResponseCallback
import inappcallbacksimpl.DisplayCallbacksImpl
import inappdisplay.DisplaySession
import inappinternal.FiamLog
import inappinternal.TimerCallback
import insets.InsetsListener
import insets.KeyboardControllerApi30
import insets.WindowInsetsImpl
import insets.WindowInsetsWrapper
import io.garbebex.valtara.domain.entity.RoomDiamondsNudge
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.garbebex.onboarding.ui.ContentCategoryViewModel
import io.common.resources.TextProvider
import io.profile.api.domain.entity.ContentCategory
import io.socket.engineio.client.Transport.ReadyState
import kotlinx.coroutines.flow.k_2
import kotlinx.coroutines.flow.m
import androidx.compose.ui.layout.Remeasurement
import lazylayout.AnimateScrollScope
import lazylayout.NearestRangeState
import modelloader.ContextModelLoader
import modelloader.ModelLoader
import modelloader.ModelLoaderFactory
import modelloader.MultiLoaderFactory
import modelloader.UriFetcherFactory
import modelloader.UriModelLoader
import nudgeitems.NudgeItem
import androidx.compose.foundation.pager.PageInfo
import pagerlayout.PagerLayoutResult
import permissions.PermissionManager
import policy.MemberActionPolicy
import prompt.PermissionPromptListener
import reflectpackage.PackageFragment
import socketclient.PollingTransport
import socketparser.EnginePacket
import storage.StorageValues
import transportapi.Encoding
import transportapi.TransportEvent
import com.google.android.datatransport.TransportFactory
import transportlambdas.EventTransformer
import transportlambdas.ScheduleCallback
import transportruntime.TransportRuntimeFactory
import sessions.SessionEvent
import androidx.compose.ui.graphics.vector.PathNode.ArcTo
import vectorpath.ClosePath
import androidx.compose.ui.graphics.vector.PathNode.CurveTo
import androidx.compose.ui.graphics.vector.PathNode.HorizontalTo
import androidx.compose.ui.graphics.vector.PathNode.LineTo
import androidx.compose.ui.graphics.vector.PathNode.MoveTo
import vectorpath.ParseTables
import androidx.compose.ui.graphics.vector.PathNode.QuadTo
import androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo
import androidx.compose.ui.graphics.vector.PathNode.ReflectiveQuadTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeQuadTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveCurveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveQuadTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo
import androidx.compose.ui.graphics.vector.PathNode.VerticalTo
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.locks.ReentrantLock

/** Multi-purpose adapter whose behavior is selected by [kind]; [wrapped] holds the adapted object. */
class TaggedWrapper : MemberActionPolicy, ResponseCallback,
    InsetsListener,
    AnimateScrollScope,
    TimerCallback,
    Tagged,
    ModelLoaderFactory, UriFetcherFactory, PermissionPromptListener {

    /**
     * Fixed at construction: build treats 19 as a Context loader, toString treats 15 as a
     * PackageFragment, and the kind-taking constructor uses it to choose what to create.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable: parsePathData replaces it with a larger FloatArray when the argument buffer fills,
     * so code holding the old array must read this field again after parsing.
     */
    @JvmField
    var wrapped: Any? = null

    /**
     * Kind 7; the cast to zzai makes construction fail at once when the holder holds another type,
     * instead of failing on first use.
     */
    constructor(holder: ObjectHolder) {
        kind = 7
        wrapped = holder.value as zzai
    }

    constructor(wrapped: Any?, kind: Int) {
        this.kind = kind
        this.wrapped = wrapped
    }

    /**
     * Builds the wrapped object from kind alone: 8 leaves it null, 12, 16 and 22 create specific
     * helpers, and every other value gets an empty synchronized list.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            8 -> {}
            12 -> wrapped = com.google.i18n.phonenumbers.internal.a_2()
            16 -> {
                // The store is given its two SimpleStore instances and its ReentrantLock before it
                // is assigned to wrapped.
                val store = GuardedStore()
                store.first = SimpleStore()
                store.second = SimpleStore()
                store.lock = ReentrantLock()
                wrapped = store
            }
            22 -> wrapped = StateFlows.create(emptyList<Any>())
            else -> wrapped = Collections.synchronizedList(ArrayList<Any>())
        }
    }

    /**
     * Kind 15 is the value toString checks before printing the fragment together with the keys of
     * its delegated map.
     */
    constructor(packageFragment: PackageFragment) : this(packageFragment, 15)

    /**
     * Kind 27; the holder's map is copied into a new HashMap and wrapped unmodifiable, so later
     * changes to the holder's map are not seen here and the copy cannot be changed through this
     * wrapper.
     */
    constructor(holder: ObjectHolder, marker: Byte) : this(Collections.unmodifiableMap(HashMap(holder.value as HashMap<Any, Any>)), 27)

    constructor(context: Context) {
        kind = 5
        val metaData = context.packageManager.getApplicationInfo(context.packageName, 128).metaData
        // Kind 5; when the application has no meta-data the field holds Bundle.EMPTY, so
        // isSessionsEnabled never casts null and simply finds no key.
        wrapped = metaData ?: Bundle.EMPTY
    }

    /**
     * Kind 24; on API 30 and above the view goes into a KeyboardControllerApi30, which also gets
     * its view field set, while older releases keep the view only inside an ObjectHolder.
     */
    constructor(view: View) : this(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) KeyboardControllerApi30(
            view
        ).also { it.view = view } else ObjectHolder(view), 24
    )

    /**
     * Kind 25; API 25 and above gets InputContentInfoApi25, older releases the fallback built from
     * the same three values.
     */
    constructor(uri: Uri?, description: ClipDescription?, linkUri: Uri?) : this(if (Build.VERSION.SDK_INT >= 25) InputContentInfoApi25(uri, description, linkUri) else InputContentInfoFallback(
        uri, description, linkUri, 4
    ), 25)

    /**
     * Kind 29, the PermissionManager that canActOn casts wrapped to.
     */
    constructor(permissionManager: PermissionManager) : this(permissionManager, 29)

    /**
     * Delegates to l() on the wrapped e_2; wrapped must be that type.
     */
    override fun itemCount(): Int {
        return (wrapped as e_2).l()
    }

    override fun canActOn(
        ownUserId: String,
        targetUserId: String,
        ownRole: RoomMemberRole?,
        targetRole: RoomMemberRole?,
        targetAssetFeatures: List<Int>
    ): Boolean {
        // Short-circuits: a null role returns false before the manager is consulted. Otherwise the
        // manager must allow the role pair with the target's asset features, the users must differ
        // and the target must not be Owner, Ghost or Super. So acting on one's own id is refused
        // even when the manager allows the roles.
        return if (ownRole != null && targetRole != null && (wrapped as PermissionManager).isActionAllowed(
                ownRole,
                targetRole,
                targetAssetFeatures
            ) && ownUserId != targetUserId && targetRole != RoomMemberRole.Owner
            && targetRole != RoomMemberRole.Ghost && targetRole != RoomMemberRole.Super
        ) {
            true
        } else {
            false
        }
    }

    override fun lastVisibleItemIndex(): Int {
        // last() throws NoSuchElementException when visiblePagesInfo is empty, so this must only
        // run while some page is visible.
        return (wrapped as e_2).k().visiblePagesInfo.last().index
    }

    override fun build(factory: MultiLoaderFactory): ModelLoader {
        // Kind 19 yields a ContextModelLoader over the wrapped Context; any other kind yields a
        // UriModelLoader that receives this instance.
        return when(kind) {
            19-> {
                ContextModelLoader(wrapped as Context, 0)
            } else-> {
                UriModelLoader(this)
            }
        }
    }

    override fun buildFetcher(uri: Uri): com.bumptech.glide.load.data.e_2 {
            // wrapped must be a ContentResolver here; the resolver, the uri and the value 1 are
            // passed straight into a_2.
            return com.bumptech.glide.load.data.a_2(
                wrapped as ContentResolver,
                uri, 1
            )
        }

    /**
     * Runs block through c on the wrapped state with MutatePriority.Default.
     */
    override suspend fun scroll(block: suspend ScrollScope.() -> Unit) {
        (wrapped as e_2).c(MutatePriority.Default, block)
    }

    override fun calculateDistanceTo(targetIndex: Int): Float {
        val state = wrapped as e_2
        // A visible target page returns its current offset directly. Otherwise the distance is
        // extrapolated as (targetIndex - j()) times (pageSpacing + m()), minus the current offset
        // fraction times n(). Example: target 5, j() 2, spacing 8, m() 100, fraction 0.25 and n()
        // 108 give 3 * 108 - 27 = 297.
        val visiblePage = state.k().visiblePagesInfo.find { (it as PageInfo).index == targetIndex } as PageInfo?
        return visiblePage?.offset?.toFloat() ?: (
                (targetIndex - state.j()).toFloat() * ((state.o.value as PagerLayoutResult).pageSpacing + state.m()) -
                (state.c.offsetFractionState as ParcelableSnapshotMutableFloatState).floatValue * state.n())
    }

    /**
     * Returns false at once for an empty pattern; otherwise the pattern goes through a_2.a and the
     * whole sequence must match. lookingAt rejects early when even the start fails, and matches()
     * then checks the full length: for the pattern \d{3}, "1234" passes lookingAt but fails
     * matches, so the result is false.
     */
    fun matchNationalNumber(sequence: CharSequence, phoneNumberDesc: PhoneNumberDesc):Boolean{
        val pattern = phoneNumberDesc.nationalNumberPattern
        if (pattern.length == 0) {
            return false
        } else {
            val matcher = (wrapped as com.google.i18n.phonenumbers.internal.a_2).a(pattern).matcher(sequence)
            return if (matcher.lookingAt()) {
                matcher.matches()
            } else {
                false
            }
        }
    }

    /**
     * Resumes the suspended caller with the response; onFailure resumes it with the error instead,
     * so whichever callback arrives ends the wait.
     */
    override fun onResponse(call: HttpCall, response: HttpResponse) =
        (wrapped as PendingContinuation<HttpResponse>).resumeWith(Result.success(response))

    /**
     * Applies one select or deselect to the wrapped ContentCategoryViewModel, keeps the count
     * within maxSelection, sends a message for the new state, updates continueEnabled and
     * republishes the category list with fresh selection flags.
     */
    fun toggleCategory(contentCategory: ContentCategory) {
        val viewModel = wrapped as ContentCategoryViewModel
        var isValidSelection = false
        // Works on a copy so the caller's object is not changed; remove therefore relies on the
        // copy comparing equal to the stored element.
        val toggledItem = contentCategory.copy()
        val wasSelected = toggledItem.isSelected
        val selectedContentList = viewModel.selectedCategories

        // Deselecting is always accepted; selecting is refused once the list already holds
        // maxSelection items.
        if (wasSelected) {
            viewModel.lastToggleAccepted = true
            selectedContentList.remove(toggledItem)
            toggledItem.isSelected = false
        } else {
            // Example: with maxSelection 5 and five items selected, a sixth is refused,
            // lastToggleAccepted becomes false and the limit message carries Pair(5, 3).
            if (selectedContentList!!.size >= viewModel.maxSelection()) {
                viewModel.lastToggleAccepted = false
                viewModel.selectionMessage().k(
                    Triple(
                        first = TextProvider.ResText(2132018789),
                        second = TextProvider.ResText(2132018786),
                        third = Pair(viewModel.maxSelection(), 3)
                    )
                )
            } else {
                viewModel.lastToggleAccepted = true
                toggledItem.isSelected = true
                selectedContentList.add(toggledItem)
            }
        }

        // Valid when the count lies in minSelection..maxSelection inclusive; with 3..5, a count of
        // 2 is invalid and 3 is valid. This is computed even after a refused toggle, so
        // continueEnabled stays true at the maximum.
        isValidSelection = (viewModel.minSelection()..viewModel.maxSelection())
            .contains(selectedContentList!!.size.toLong())

        // A refused toggle keeps the limit message just sent; an accepted one replaces it with one
        // of the three messages below.
        if (viewModel.lastToggleAccepted) {
            if (isValidSelection) {
                viewModel.selectionMessage().k(
                    Triple(
                        first = TextProvider.ResText(2132018790),
                        second = TextProvider.ResText(2132018785) ,
                        third =  Pair(viewModel.minSelection(),0)
                    )
                )
            } else {
                // The tag in the pair is 0 when the list is empty or the count is valid, and 1
                // when some but too few items are selected; the partial case also uses a different
                // second text.
                if (selectedContentList.size == 0) {
                    viewModel.selectionMessage().k(
                        Triple(
                            first = TextProvider.ResText(2132018790),
                            second = TextProvider.ResText(2132018785) ,
                            third =  Pair(viewModel.minSelection(),0)
                        )
                    )
                } else {
                    viewModel.selectionMessage().k(
                        Triple(
                            first = TextProvider.ResText(2132018790),
                            second = TextProvider.ResText(2132018787),
                            third =  Pair(viewModel.minSelection(),1)
                        )
                    )
                }
            }
        }

        (viewModel.continueEnabled.value as LiveEvent).k(isValidSelection)

        // Rebuilds the list from copies with every flag cleared, then marks each category whose id
        // appears among the selected ones.
        val updatedCategoryList: List<ContentCategory>? =
            viewModel.categories?.map { it.copy(isSelected = false) }
        // A null category list skips the marking and null is published as the new state.
        if (null != updatedCategoryList) {
            for (tab in updatedCategoryList) {
                // isSelected ends true only when some selected id matches, because the loop stops
                // at the first match and otherwise finishes on a false comparison; with no
                // selections the cleared flag stays false.
                for (selectedTab in viewModel.selectedCategories!!) {
                    val matches = tab.id == selectedTab.id
                    tab.isSelected = matches

                    if (matches) {
                        break
                    }
                }
            }
        }
        (viewModel.categoriesState.value as K_2).k(updatedCategoryList)
    }

    override fun onFailure(call: HttpCall, error: Throwable) =
        (wrapped as PendingContinuation<HttpResponse>).resumeWith(Result.failure(error))

    /**
     * Nudges come before gifts in the published list, so with two nudges and three assets the
     * gifts sit at indices 2 to 4.
     */
    fun setItems(giftAssets: List<RoomAsset>, nudges: List<RoomDiamondsNudge>) {
        val items = mutableListOf<Any>()
        val nudgeItems = nudges.map { NudgeItem(it) }
        items.addAll(nudgeItems)

        val giftItems = giftAssets.map {
            GiftItem().also { item ->
                item.asset = it
            }
        }
        items.addAll(giftItems)

        // wrapped must be the k_2 flow; the combined list is passed to its m with null as the
        // first argument.
        val stateFlow = wrapped as k_2<Any?>
        stateFlow.m(null, items)
    }

    /**
     * Reports an AUTO dismissal only when a message is showing and callbacks are set, then removes
     * the displayed message from the session's activity and clears both fields. The callbacks are
     * read before they are nulled, so a dismissal still reaches them.
     */
    override fun onFinish() {
        val session = wrapped as DisplaySession
        if (session.display.inAppMessage != null) {
            session.display.callbacks?.let { callbacks ->
                (callbacks as DisplayCallbacksImpl).messageDismissed(InAppMessagingDismissType.AUTO)
            }
        }
        val activity = session.activity
        val display = session.display
        FiamLog.debug("Dismissing fiam")
        display.removeDisplayedMessage(activity)
        display.inAppMessage = null
        display.callbacks = null
    }
    /**
     * Writes the current page, the nearest range and the offset fraction, clears lastKey, and only
     * after these writes calls k() on the remeasurement if one is set.
     */
    override fun snapToItem(index: Int) {
        val state = wrapped as e_2
        // 0f divided by n() is zero for any nonzero n(), so the snap always lands on the page
        // start.
        val offsetFraction = 0f / state.n()
        val scrollPosition = state.c
        (scrollPosition.currentPageState as ParcelableSnapshotMutableIntState).intValue = index
        (scrollPosition.nearestRange as NearestRangeState).update(index)
        (scrollPosition.offsetFractionState as ParcelableSnapshotMutableFloatState).floatValue = offsetFraction
        scrollPosition.lastKey = null

        val remeasurement = state.x.value as Remeasurement?
        remeasurement?.let {
            (it as i_2).k()
        }
    }

    override fun firstVisibleItemScrollOffset(): Int {
        // Reads field e of the wrapped state directly; firstVisibleItemIndex reads field d the
        // same way.
        return (wrapped as e_2).e
    }

    override fun firstVisibleItemIndex(): Int {
        return (wrapped as e_2).d
    }

    override fun toString(): String {
        // Kind 15 prints the fragment followed by the key set of the map StorageValues returns for
        // its binaryClassesValue and first delegated property; every other kind falls back to the
        // default Object text.
        return when(kind) {
            15 -> {
                val fragment = wrapped as PackageFragment
                "$fragment: ${(StorageValues.getValue(fragment.binaryClassesValue, PackageFragment.delegatedProperties[0]) as Map<*, *>).keys}"
            } else->{
            super.toString()
        }
    } }

    /**
     * wrapped must be the CoordinatorLayout. Insets equal to those stored in n cause no work and
     * are returned as received. New insets are stored, decide drawing, pass through the child
     * behaviors unless already consumed, and end with a layout request.
     */
    override fun onApplyWindowInsets(view: View?, insets: WindowInsetsWrapper?): WindowInsetsWrapper? {
        return run {
            val coordinatorLayout = (wrapped as CoordinatorLayout)
            // The insets left after the child behaviors took theirs; returned to the caller.
            var applied = insets
            if (coordinatorLayout.n != insets) {
                coordinatorLayout.n = insets
                val drawStatusBarBackground: Boolean = insets!!.systemWindowInsetTop() > 0
                coordinatorLayout.o = drawStatusBarBackground
                // Drawing stays off only while there is neither a top inset nor a background; a
                // top inset of 24 turns drawing on even without a background.
                coordinatorLayout.setWillNotDraw(!drawStatusBarBackground && coordinatorLayout.background == null)
                val impl: WindowInsetsImpl = insets.impl
                if (!impl.isConsumed()) {
                    val childCount: Int = coordinatorLayout.getChildCount()
                    for (i in 0 until childCount) {
                        val childAt: View = coordinatorLayout.getChildAt(i)
                        // Each fitting child's behavior gets the insets that the ones before it left.
                        val behavior = (childAt.layoutParams as CoordinatorParams).behavior
                        if (childAt.fitsSystemWindows && behavior != null) {
                            applied = WindowInsetsWrapper(behavior.onApplyWindowInsets(coordinatorLayout, childAt, applied!!.compat))
                            // Once a behavior consumes the insets, later children are not offered
                            // them, and the consumed insets are what the caller receives.
                            if (applied.impl.isConsumed()) break
                        }
                    }
                }
                // Requested whenever the insets changed, including when they arrived already
                // consumed and no behavior ran.
                coordinatorLayout.requestLayout()
            }
            applied
        }
    }


    /**
     * Grants exactly the resources the page asked for; onDeny refuses the whole request.
     */
    override fun onGrant() {
        val request = wrapped as PermissionRequest
        request.grant(request.resources)
    }


    override fun onDeny() = (wrapped as PermissionRequest).deny()

    fun log(event: SessionEvent) {
        // The factory is fetched from the provider on every call and must be a
        // TransportRuntimeFactory. It opens the named transport with JSON encoding and an
        // EventTransformer built with this instance, then schedules the event at default priority.
        val factory = (wrapped as Provider).get() as TransportFactory
        (factory as TransportRuntimeFactory).getTransport("FIREBASE_APPQUALITY_SESSION",
            Encoding("json"),
            EventTransformer(this, 8)
        ).schedule(TransportEvent(
            event, Priority.DEFAULT,null
        ), ScheduleCallback(7))
    }


    /**
     * Returns null when the key is absent, so callers can tell an unset flag from an explicit
     * false; wrapped must be the kind-5 Bundle.
     */
    fun isSessionsEnabled(): Boolean?{
        with(wrapped as Bundle){
            if (containsKey("firebase_sessions_enabled")) return getBoolean("firebase_sessions_enabled")
        }
        return null
    }



    /**
     * An open packet moves an OPENING transport to OPEN and writable and emits open; it is then
     * also emitted as packet like every other type except close. A close packet marks the
     * transport CLOSED, emits close and returns false; all other packets return true.
     */
    fun onPacket(packet: EnginePacket): Boolean {
        val transport = wrapped as PollingTransport
        if (transport.readyState == ReadyState.OPENING) {
            if ("open" == packet.type) {
                transport.readyState = ReadyState.OPEN
                transport.writable = true
                transport.emit("open", *arrayOfNulls<Any>(0))
            }
        }
        return if ("close" == packet.type) {
            transport.readyState = ReadyState.CLOSED
            transport.emit("close", *arrayOfNulls<Any>(0))
            false
        } else {
            transport.emit("packet", packet)
            true
        }
    }

    companion object {
        /**
         * Parses SVG path data into path nodes. [holder] wraps the float array used as the
         * argument buffer; it is replaced by a larger one when full.
         */
        @JvmStatic
        fun parsePathData(holder: TaggedWrapper, pathData: String): ArrayList<Any> {
            val nodes = ArrayList<Any>()
            var end = pathData.length
            var start = 0
            // Trims characters at or below space from both ends, so tabs and newlines around the
            // data are ignored.
            while (start < end && pathData[start] <= ' ') start++
            while (end > start && pathData[end - 1] <= ' ') end--
            var count = 0
            // Each pass handles one command letter and the numbers after it; any text before the
            // first letter is skipped.
            while (start < end) {
                var next = start
                var command = '\u0000'
                // Skips ahead to the next command letter (any letter except 'e').
                while (true) {
                    next = start + 1
                    command = pathData[start]
                    // ORing 0x20 folds ASCII upper case to lower case, and the product is at most
                    // zero only for codes from 'a' to 'z'; 'e' is excluded because it marks
                    // exponents. For 'M' (77), 77 or 32 gives 109, which is 'm'.
                    val lower = command.code or 0x20
                    if ((lower - 122) * (lower - 97) <= 0 && lower != 101) break
                    // Reaching the end without a letter leaves NUL, which ends the outer loop
                    // below.
                    if (next >= end) {
                        command = '\u0000'
                        break
                    }
                    start = next
                }
                if (command != '\u0000') {
                    // z and Z take no numbers, so argument parsing is skipped for them.
                    if ((command.code or 0x20) != 122) {
                        // count restarts at zero for each command, so args holds only this
                        // command's numbers.
                        count = 0
                        while (true) {
                            // Whitespace before each number is skipped.
                            if (next < end && pathData[next] <= ' ') {
                                next++
                                continue
                            }
                            // Parses one float; the result packs the end index in the upper
                            // 32 bits and the float bits (NaN when none) in the lower 32 bits.
                            val packed: Long = run parse@{
                                // No text left: NaN tells the argument loop to stop.
                                if (next == end) {
                                    return@parse (next.toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                }
                                var ch = pathData[next]
                                // Only '-' is handled as a sign here; it must be followed by a
                                // digit or '.', otherwise NaN is returned.
                                val negative = ch == '-'
                                var digitsStart: Int
                                if (negative) {
                                    digitsStart = next + 1
                                    if (digitsStart == end) {
                                        return@parse (digitsStart.toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                    }
                                    ch = pathData[digitsStart]
                                    // Subtracting '0' and converting to Char turns negative
                                    // results into large values, so comparing against '\n' (10)
                                    // rejects every non-digit in one test.
                                    if ((ch.code - 48).toChar() >= '\n' && ch != '.') {
                                        return@parse (digitsStart.toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                    }
                                } else {
                                    digitsStart = next
                                }
                                val textLength = pathData.length
                                var signBits = 0L
                                var position = digitsStart
                                var mantissa = 0L
                                // Integer digits accumulate into mantissa; once past the text
                                // length ch becomes NUL and the loop stops.
                                while (position != end) {
                                    val digit = ch.code - 48
                                    if (digit.toChar() >= '\n') break
                                    mantissa = mantissa * 10L + digit
                                    if (++position < textLength) {
                                        ch = pathData[position]
                                        continue
                                    }
                                    ch = '\u0000'
                                }
                                // digitCount starts as the number of integer digits; fraction
                                // digits are added after the fraction is read.
                                var digitCount = position - digitsStart
                                var fractionEnd: Int
                                var exponent = 0
                                val fractionStart: Int
                                if (position != end && ch == '.') {
                                    fractionStart = position + 1
                                    fractionEnd = fractionStart
                                    // Reads four fraction digits at a time while available.
                                    while (end - fractionEnd >= 4) {
                                        val chunk = pathData[fractionEnd].code.toLong() or
                                                (pathData[fractionEnd + 1].code.toLong() shl 16) or
                                                (pathData[fractionEnd + 2].code.toLong() shl 32) or
                                                (pathData[fractionEnd + 3].code.toLong() shl 48)
                                        val offsetChunk = chunk - 13511005043687472L
                                        val fourDigits = if ((((chunk + 19703549022044230L) or offsetChunk) and 0x7f007f007f007fL.inv()) != 0L) {
                                            -1
                                        } else {
                                            ((offsetChunk * 281475406208040961L) ushr 48).toInt()
                                        }
                                        // A negative fourDigits rejects the chunk, and the
                                        // digit-by-digit loop below reads whatever remains.
                                        if (fourDigits < 0) break
                                        mantissa = mantissa * 10000L + fourDigits
                                        fractionEnd += 4
                                    }
                                    var fractionChar = '\u0000'
                                    var hasChar: Boolean
                                    if (fractionEnd < textLength) {
                                        fractionChar = pathData[fractionEnd]
                                        hasChar = true
                                    } else {
                                        hasChar = false
                                    }
                                    while (true) {
                                        if (hasChar) {
                                            if (fractionEnd != end) {
                                                val digit = fractionChar.code - 48
                                                if (digit.toChar() < '\n') {
                                                    mantissa = mantissa * 10L + digit
                                                    if (++fractionEnd < textLength) {
                                                        fractionChar = pathData[fractionEnd]
                                                        hasChar = true
                                                        continue
                                                    }
                                                    hasChar = false
                                                    continue
                                                }
                                            }
                                            // exponent becomes minus the number of fraction
                                            // digits; for "3.25" mantissa is 325, digitCount 3 and
                                            // exponent -2.
                                            exponent = fractionStart - fractionEnd
                                            digitCount -= exponent
                                            ch = fractionChar
                                            break
                                        }
                                        fractionChar = '\u0000'
                                        hasChar = true
                                    }
                                } else {
                                    fractionStart = position
                                    fractionEnd = fractionStart
                                    exponent = 0
                                }
                                // No digits at all, as in "." or "-.", yields NaN.
                                if (digitCount == 0) {
                                    return@parse (fractionEnd.toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                }
                                var expEnd: Int
                                var explicitExponent: Int
                                // An 'e' or 'E' adds an optional signed exponent; once the value
                                // reaches 1024 further digits are consumed but not added, so a
                                // very long exponent cannot overflow the Int.
                                if ((ch.code or 0x20) == 101) {
                                    expEnd = fractionEnd + 1
                                    val signChar = if (expEnd < textLength) pathData[expEnd] else '\u0000'
                                    val negativeExponent = signChar == '-'
                                    if (negativeExponent || signChar == '+') {
                                        expEnd = fractionEnd + 2
                                    }
                                    var expDigit = pathData[expEnd].code
                                    explicitExponent = 0
                                    while (expEnd != end) {
                                        expDigit -= 48
                                        if (expDigit.toChar() >= '\n') break
                                        if (explicitExponent < 1024) {
                                            explicitExponent = explicitExponent * 10 + expDigit
                                        }
                                        expDigit = if (++expEnd < textLength) pathData[expEnd].code else 0
                                    }
                                    if (negativeExponent) explicitExponent = -explicitExponent
                                    exponent += explicitExponent
                                } else {
                                    expEnd = fractionEnd
                                    explicitExponent = 0
                                }
                                // More than 19 significant digits: keep only what fits and adjust the exponent.
                                var truncated = false
                                // Leading zeros and the decimal point carry no value, so they are
                                // removed from digitCount before deciding whether truncation is
                                // needed.
                                if (digitCount > 19) {
                                    var zeroChar = pathData[digitsStart]
                                    var zeroIndex = digitsStart
                                    while (expEnd != end && (zeroChar == '0' || zeroChar == '.')) {
                                        if (zeroChar == '0') digitCount--
                                        if (++zeroIndex < textLength) {
                                            zeroChar = pathData[zeroIndex]
                                            continue
                                        }
                                        zeroChar = '\u0000'
                                    }
                                    if (digitCount > 19) {
                                        var digitChar = pathData[digitsStart]
                                        mantissa = 0L
                                        // Rebuilds the mantissa from the leading digits until it
                                        // reaches 10^18, keeping it within an unsigned Long, and
                                        // sets exponent to the number of digits left out plus the
                                        // written exponent.
                                        while (digitsStart != position && java.lang.Long.compareUnsigned(mantissa, 1000000000000000000L) < 0) {
                                            mantissa = mantissa * 10L + (digitChar.code - 48)
                                            digitChar = if (++digitsStart < textLength) pathData[digitsStart] else '\u0000'
                                        }
                                        if (java.lang.Long.compareUnsigned(mantissa, 1000000000000000000L) >= 0) {
                                            exponent = position - digitsStart + explicitExponent
                                        } else {
                                            var fractionDigit = pathData[fractionStart]
                                            var fractionIndex = fractionStart
                                            while (fractionIndex != fractionEnd && java.lang.Long.compareUnsigned(mantissa, 1000000000000000000L) < 0) {
                                                mantissa = mantissa * 10L + (fractionDigit.code - 48)
                                                fractionDigit = if (++fractionIndex < textLength) pathData[fractionIndex] else '\u0000'
                                            }
                                            exponent = fractionStart - fractionIndex + explicitExponent
                                        }
                                        // truncated keeps this rounded value off the exact fast
                                        // path below.
                                        truncated = true
                                    }
                                }
                                // Integers up to 2^24 are exact floats and powers of ten up to
                                // 10^10 are exact as well, so a single multiply or divide rounds
                                // only once; 325 / 100 gives 3.25.
                                if (-10 <= exponent && exponent < 11 && !truncated && java.lang.Long.compareUnsigned(mantissa, 16777216L) <= 0) {
                                    // Exact in float arithmetic: scale by a power of ten.
                                    val value = mantissa.toFloat()
                                    val powersOfTen = ParseTables.powersOfTen
                                    var result = if (exponent < 0) value / powersOfTen[-exponent] else value * powersOfTen[exponent]
                                    if (negative) result = -result
                                    return@parse (expEnd.toLong() shl 32) or (result.toRawBits().toLong() and 0xffffffffL)
                                }
                                // A zero mantissa skips to the signed zero at the end, so "-0"
                                // yields -0.0f.
                                if (mantissa != 0L) {
                                    // Decimal exponents outside -126..127 go straight to the
                                    // platform parser.
                                    if (-126 <= exponent && exponent < 128) {
                                        // 64x64-bit multiplication with the power-of-ten mantissa; falls back
                                        // to the platform parser when rounding is ambiguous or out of range.
                                        val factor = ParseTables.mantissas[exponent + 325]
                                        // Normalizing moves the top set bit to bit 63, so the high
                                        // 64 bits of the product keep full precision.
                                        val leadingZeros = java.lang.Long.numberOfLeadingZeros(mantissa)
                                        val normalized = mantissa shl leadingZeros
                                        val lowHalf = normalized and 0xffffffffL
                                        val highHalf = normalized ushr 32
                                        val factorLow = factor and 0xffffffffL
                                        val factorHigh = factor ushr 32
                                        val cross = factorHigh * lowHalf
                                        // Assembles the high 64 bits of the 128-bit product from
                                        // four 32-bit partial products.
                                        val product = highHalf * factorHigh +
                                                ((highHalf * factorLow + ((lowHalf * factorLow) ushr 32) + (cross and 0xffffffffL)) ushr 32) +
                                                (cross ushr 32)
                                        // upperBit shows whether the product reached bit 63; it
                                        // selects a shift of 10 or 9 so that 54 bits remain for
                                        // rounding either way.
                                        val upperBit = (product ushr 63).toInt()
                                        val shiftedProduct = product ushr (upperBit + 9)
                                        var exponentShift = leadingZeros + (upperBit xor 1)
                                        val lowBits = product and 0x1ffL
                                        val bits: Long
                                        // A low part of all ones, or all zeros with kept bits
                                        // ending in 01, means the truncated product could round
                                        // either way, so the substring is reparsed by the platform
                                        // instead.
                                        if (lowBits != 511L && (lowBits != 0L || (shiftedProduct and 3L) != 1L)) {
                                            // Rounds to 53 bits; a carry up to 2^53 lowers
                                            // exponentShift and resets the significand to 2^52.
                                            var rounded = (shiftedProduct + 1L) ushr 1
                                            if (rounded >= 9007199254740992L) {
                                                exponentShift--
                                                rounded = 4503599627370496L
                                            }
                                            val fraction = rounded and 0x10000000000000L.inv()
                                            val biasedExponent = ((exponent * 217706L) shr 16) + 1024 + 63 - exponentShift
                                            // Biased exponents outside 1..2046 would not form a
                                            // normal double, so the platform parser handles those
                                            // values.
                                            if (biasedExponent >= 1L && biasedExponent <= 2046L) {
                                                val doubleBits = (biasedExponent shl 52) or fraction
                                                if (negative) signBits = Long.MIN_VALUE
                                                // The sign is applied in the double's bits, and the
                                                // result is narrowed to float only at the end.
                                                val value = Double.fromBits(doubleBits or signBits).toFloat()
                                                bits = value.toRawBits().toLong()
                                            } else {
                                                val text = pathData.substring(next, expEnd)
                                                bits = text.toFloat().toRawBits().toLong()
                                            }
                                        } else {
                                            val text = pathData.substring(next, expEnd)
                                            bits = text.toFloat().toRawBits().toLong()
                                        }
                                        return@parse (expEnd.toLong() shl 32) or (bits and 0xffffffffL)
                                    } else {
                                        val text = pathData.substring(next, expEnd)
                                        return@parse (expEnd.toLong() shl 32) or (text.toFloat().toRawBits().toLong() and 0xffffffffL)
                                    }
                                }
                                // Zero mantissa: the sign of the text is kept.
                                return@parse (expEnd.toLong() shl 32) or ((if (negative) -0.0f else 0.0f).toRawBits().toLong() and 0xffffffffL)
                            }
                            // Unpacks the end index and the float bits from the packed Long.
                            next = (packed ushr 32).toInt()
                            val value = Float.fromBits((packed and 0xffffffffL).toInt())
                            // NaN means no number was read: nothing is stored and the argument
                            // loop ends after this pass.
                            if (!value.isNaN()) {
                                val buffer = holder.wrapped as FloatArray
                                buffer[count] = value
                                count++
                                if (count >= buffer.size) {
                                    // Doubles the buffer as soon as it is full, so the next write
                                    // always has room; a buffer of 4 grows to 8 after the fourth
                                    // value. The starting buffer needs at least one slot.
                                    val grown = FloatArray(count * 2)
                                    holder.wrapped = grown
                                    System.arraycopy(buffer, 0, grown, 0, buffer.size)
                                }
                            }
                            // Commas after a number are skipped, including repeated ones.
                            while (next < end && pathData[next] == ',') next++
                            if (next >= end || value.isNaN()) {
                                break
                            }
                        }
                    }
                    // The next command scan starts at the first character after the last number
                    // read.
                    start = next
                    // Read again after parsing because growth may have replaced the array.
                    val args = holder.wrapped as FloatArray
                    if (command == 'z' || command == 'Z') {
                        nodes.add(ClosePath.INSTANCE)
                    } else {
                        // Any other letter the scan accepts, such as 'x', reaches the else branch
                        // and throws IllegalArgumentException.
                        when (command) {
                            'm' -> {
                                // Pairs after the first become line-tos, following SVG's implicit
                                // lineto; with fewer than two numbers nothing is added.
                                val last = count - 2
                                if (last >= 0) {
                                    nodes.add(RelativeMoveTo(args[0], args[1]))
                                    for (k in 2..last step 2) {
                                        nodes.add(RelativeLineTo(args[k], args[k + 1]))
                                    }
                                }
                            }
                            'M' -> {
                                val last = count - 2
                                if (last >= 0) {
                                    nodes.add(MoveTo(args[0], args[1]))
                                    for (k in 2..last step 2) {
                                        nodes.add(LineTo(args[k], args[k + 1]))
                                    }
                                }
                            }
                            'l' -> for (k in 0..count - 2 step 2) {
                                // Groups cover complete pairs only: count 5 gives k = 0 and 2,
                                // leaving the fifth number unused, and count 0 gives an empty
                                // range.
                                nodes.add(RelativeLineTo(args[k], args[k + 1]))
                            }
                            'L' -> for (k in 0..count - 2 step 2) {
                                nodes.add(LineTo(args[k], args[k + 1]))
                            }
                            'h' -> for (k in 0..count - 1) {
                                // Single-value commands emit one node per number.
                                nodes.add(RelativeHorizontalTo(args[k]))
                            }
                            'H' -> for (k in 0..count - 1) {
                                nodes.add(HorizontalTo(args[k]))
                            }
                            'v' -> for (k in 0..count - 1) {
                                nodes.add(RelativeVerticalTo(args[k]))
                            }
                            'V' -> for (k in 0..count - 1) {
                                nodes.add(VerticalTo(args[k]))
                            }
                            'c' -> for (k in 0..count - 6 step 6) {
                                // Curves take six numbers per node, smooth and quadratic curves
                                // four, and arcs seven; a trailing partial group is dropped.
                                nodes.add(RelativeCurveTo(args[k], args[k + 1], args[k + 2], args[k + 3], args[k + 4], args[k + 5]))
                            }
                            'C' -> for (k in 0..count - 6 step 6) {
                                nodes.add(CurveTo(args[k], args[k + 1], args[k + 2], args[k + 3], args[k + 4], args[k + 5]))
                            }
                            's' -> for (k in 0..count - 4 step 4) {
                                nodes.add(RelativeReflectiveCurveTo(args[k], args[k + 1], args[k + 2], args[k + 3]))
                            }
                            'S' -> for (k in 0..count - 4 step 4) {
                                nodes.add(ReflectiveCurveTo(args[k], args[k + 1], args[k + 2], args[k + 3]))
                            }
                            'q' -> for (k in 0..count - 4 step 4) {
                                nodes.add(RelativeQuadTo(args[k], args[k + 1], args[k + 2], args[k + 3]))
                            }
                            'Q' -> for (k in 0..count - 4 step 4) {
                                nodes.add(QuadTo(args[k], args[k + 1], args[k + 2], args[k + 3]))
                            }
                            't' -> for (k in 0..count - 2 step 2) {
                                nodes.add(RelativeReflectiveQuadTo(args[k], args[k + 1]))
                            }
                            'T' -> for (k in 0..count - 2 step 2) {
                                nodes.add(ReflectiveQuadTo(args[k], args[k + 1]))
                            }
                            'a' -> for (k in 0..count - 7 step 7) {
                                // The fourth and fifth numbers are flags: any value that compares
                                // unequal to zero becomes true.
                                nodes.add(
                                    RelativeArcTo(
                                        args[k], args[k + 1], args[k + 2], args[k + 3].compareTo(0.0f) != 0,
                                        args[k + 4].compareTo(0.0f) != 0, args[k + 5], args[k + 6]
                                    )
                                )
                            }
                            'A' -> for (k in 0..count - 7 step 7) {
                                nodes.add(
                                    ArcTo(
                                        args[k], args[k + 1], args[k + 2], args[k + 3].compareTo(0.0f) != 0,
                                        args[k + 4].compareTo(0.0f) != 0, args[k + 5], args[k + 6]
                                    )
                                )
                            }
                            else -> throw IllegalArgumentException("Unknown command for: $command")
                        }
                    }
                } else {
                    // No command letter remained, so start moves past the end and the outer loop
                    // stops.
                    start = next
                }
            }
            // Nodes are returned in the order their commands appear in the text.
            return nodes
        }
    }



}
