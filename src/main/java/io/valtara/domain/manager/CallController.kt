package io.valtara.domain.manager

import androidx.lifecycle.MediatorLiveData
import account.AccountState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import io.valtara.domain.entity.call.CallFeature
import io.valtara.domain.entity.call.CallInfo
import io.valtara.domain.entity.call.DmCall
import io.valtara.domain.entity.call.RandomCall
import io.valtara.domain.entity.call.UserInvite
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.provider.CallBalanceProvider
import io.valtara.domain.provider.CallSessionProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import session.SessionChecker
import call.SessionCheckerImpl
import session.SessionHub
import session.RoomSession
import app.analytics.AnalyticsTracker
import kotlin.coroutines.CoroutineContext

class CallController(
    internal val sessionHub: SessionHub,
    private val balanceProvider: CallBalanceProvider,
    private val sessionChecker: SessionChecker,
    private val callSettings: AnalyticsTracker,
    private val analytics: CallAnalytics
) : CoroutineScope {

    private var job: Job? = null

    private val parentJob = SupervisorJob()

    /**
     * A default Channel is rendezvous, so send suspends until the shared flow takes the event.
     * Every collector gets each event (and a new one the last): the screens read its errors, the
     * sessions' dispatch (init) its calls and chats.
     */
    private val eventChannel = Channel<Any>()
    val eventFlow: Flow<Any> = eventChannel.receiveAsFlow().shareIn(this, SharingStarted.Eagerly, 1)

    /**
     * SupervisorJob keeps one failed launch from cancelling the others. All work runs on the IO
     * dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.IO

    /**
     * The initial -1 means no index yet, so RandomCall receives the feature's rate until an index
     * is set.
     */
    val selectedIndex = MutableLiveData(-1)

    val callState: MediatorLiveData<Any?> =
        MediatorLiveData()

    /** The signed-in account's state for the screens that watch it (the astro home's vCard check): its wallet, each balance load. */
    val stateSource: LiveData<AccountState> = balanceProvider.balanceFlow.map(::AccountState).asLiveData()

    init {
        // Holds whichever source emitted last, a balance update or an index, hence the Any? type.
        callState.addSource(balanceProvider.balanceFlow.asLiveData()) { callState.value = it }
        callState.addSource(selectedIndex) { callState.value = it }
        reloadBalance()
        // A call or chat asked for goes to its session: the chat room for a DmCall, else the private call room.
        launch {
            eventFlow.filterIsInstance<CallInfo>().collect { initSessionEvent((sessionChecker as SessionCheckerImpl).sessionFor(it), it) }
        }
    }

    /**
     * A missing balance state counts as not premium.
     */
    fun isPremium() = with(balanceProvider) {
        balanceState.value?.isAvailable() == true
    }

    /**
     * Direct calls use AstroVCards only for astrologers when premium. Random calls use them
     * whenever premium. Everything else pays in diamonds.
     */
    fun currencyFor(feature: CallFeature): CallFeature.CurrencyType =
        when (val type = feature.callType) {
            is CallFeature.CallType.Direct -> type.isFree && isPremium()
            CallFeature.CallType.Random -> isPremium()
        }.let {
            if (it) CallFeature.CurrencyType.AstroVCards else CallFeature.CurrencyType.DIAMONDS
        }

    fun createCallSession(
        feature: CallFeature,
        feature1: CallFeature.Feature,
        list: List<CallFeature.Feature>?
    ): CallInfo = when (val type = feature.callType) {
        is CallFeature.CallType.Direct -> when (feature1) {
            is CallFeature.Feature.Chat -> DmCall(
                type.userId,
                type.photo,
                type.name,
                feature1,
                rateDiamondsPerMin = feature.analytic.rateDiamondsPerMin,
                currencyType = currencyFor(feature),
                source = feature.analytic.source,
                astro = list
            )
            else -> UserInvite(
                type.userId,
                type.photo,
                type.name,
                feature1,
                feature.analytic.rateDiamondsPerMin,
                currencyFor(feature),
                feature.analytic.source,
                list
            )
        }
        CallFeature.CallType.Random -> {
            RandomCall(currencyFor(feature),
                feature.analytic.source,
                selectedIndex.value?.takeIf { it != -1 }?.toString() ?: feature.analytic.rateDiamondsPerMin
            )
        }
    }

    fun reloadBalance() {
        launch { balanceProvider.loadBalance() }
    }

    /** Whether a call or a DM session is open now (the session checker knows one a new call would replace). */
    fun isInRoom(): Boolean =
        sessionChecker.canStart(CallSessionProvider.Type.Calls, null) ||
            sessionChecker.canStart(CallSessionProvider.Type.DM, null)

    fun initSession(
        session: RoomSession,
        callInfo: CallInfo
    ) {
        launch { session.initSessionStart(callInfo) }
        // Cancels the previous observer so only one observeSession runs. The initSessionStart
        // launch is never cancelled here.
        job?.cancel()
        job = launch { session.observeSession() }
    }

    fun startCall(
        feature: CallFeature,
        featureType: CallFeature.Feature = CallFeature.Feature.Chat(),
        source: String? = null
    ) {
        // Analytics runs in its own coroutine and is not awaited, so it may finish after the
        // session event is sent.
        launch {
            val direct = feature.callType as? CallFeature.CallType.Direct
            analytics.trackCallClicked(
                when (featureType) {
                    is CallFeature.Feature.Chat -> RoomMediaType.Chat
                    is CallFeature.Feature.Audio -> RoomMediaType.Audio
                    else -> RoomMediaType.Video
                },
                direct?.userId,
                feature.analytic.rateDiamondsPerMin,
                feature.currencyType == CallFeature.CurrencyType.AstroVCards,
                source
            )
        }
        // Used only for the session checks. startSession builds a fresh CallInfo at send time, so
        // its currency reflects premium state at that moment.
        val callInfo = createCallSession(feature, featureType, null)
        val startSession = {
            launch { eventChannel.send(createCallSession(feature, featureType, null)) }
        }
        val isDm = callInfo is DmCall
        // the session kind that would have to be closed before this one can start
        val otherType = if (isDm) CallSessionProvider.Type.Calls else CallSessionProvider.Type.DM
        // If the checker matches this call's own kind and session id, the user confirms before
        // that session is ended and the new one sent.
        if (sessionChecker.canStart(
                if (isDm) CallSessionProvider.Type.DM else CallSessionProvider.Type.Calls,
                callInfo.userId
            )
        ) {
            sessionHub.showExitAlert({
                sessionChecker.endSession(callInfo)
                startSession()
            }, isDm)
        } else if (sessionChecker.canStart(otherType, null)) {
            sessionHub.showExitAlert({
                sessionChecker.endSession(otherType)
                startSession()
            }, isDm)
        } else {
            startSession()
        }
    }

    fun dispatchCall(
        feature: CallFeature,
        forceChooser: Boolean,
        filterType: FilterType = FilterType.CallOrAudio,
        source: String? = null
    ) {
        reloadBalance()
        val filteredFeature = with(feature.features) {
            when (filterType) {
                FilterType.All -> this
                FilterType.CallOrAudio -> filter {
                    it is CallFeature.Feature.Audio || it is CallFeature.Feature.Video
                }
                FilterType.Chat -> filterIsInstance<CallFeature.Feature.Chat>()
            }
        }

        // Copies the feature with only the filtered options, so the chooser or call offers just
        // those types.
        val callFeature =
            CallFeature(
                feature.callType,
                feature.analytic,
                filteredFeature,
                feature.currencyType
            )
        // The call starts directly only when exactly one option remains. For example, CallOrAudio
        // applied to [Chat, Audio] leaves [Audio], which starts at once. Zero options also opens
        // the chooser.
        if (filteredFeature.size > 1 || forceChooser) {
            sessionHub.showCallChooser(callFeature, filterType, feature.analytic.source, source)
        } else {
            if (filteredFeature.isEmpty()) {
                sessionHub.showCallChooser(callFeature, filterType, feature.analytic.source, source)
            } else {
                startCall(callFeature, filteredFeature.first(), source)
            }
        }
    }

    /** dispatchCall without forcing the chooser: the chooser opens only when more than one option is left. */
    fun startFilteredCall(
        feature: CallFeature,
        filterType: FilterType = FilterType.CallOrAudio,
        source: String? = null
    ) = dispatchCall(feature, false, filterType, source)

    /** The chat option of [feature], started as startFilteredCall starts a call. */
    fun startFilteredChat(feature: CallFeature, source: String? = null) =
        dispatchCall(feature, false, FilterType.Chat, source)

    enum class FilterType {
        All, CallOrAudio, Chat
    }

    /** A screen's call switch (VideoRoomViewModel asks it before calling the room's owner); on unless turned off. */
    class Flags {
        var callEnabled = true

        fun isCallEnabled() = callEnabled
    }
}
