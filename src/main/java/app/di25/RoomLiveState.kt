/*
 * Keeps the UI state of one live room page, mostly as LiveData flags that views observe. Most
 * flags start false, while loading, showControls and notified start true. room, roomOpened,
 * ownerCollapsed and active are plain fields, so changing them notifies no observer. The only
 * logic is updateCarRace, which derives carRaceVisible from a race timing state and the page mode.
 */
package app.di25

import androidx.lifecycle.K_2
import androidx.lifecycle.MutableLiveData
import app.timing.Timed as CarRaceState
import timing.Finished as Finishing
import app.timing.ActiveTimespan as Running
import io.garbebex.valtara.domain.entity.Room
import io.garbebex.valtara.domain.entity.RoomLivePageMode
import io.profile.domain.entity.profile.CallInformation
import io.profile.domain.entity.profile.ProfileTypeState

class RoomLiveState {
    var room: Room? = null
    var roomOpened = false
    val micEnabled = MutableLiveData(false)
    val cameraEnabled = MutableLiveData(false)
    val speakerEnabled = MutableLiveData(false)
    val handRaised = MutableLiveData(false)
    val screenShared = MutableLiveData(false)
    val recording = MutableLiveData(false)
    val pinned = MutableLiveData(false)
    val locked = MutableLiveData(false)
    val chatVisible = MutableLiveData(false)
    /**
     * Starts true, so the page counts as loading until some other code sets this to false.
     */
    val loading = MutableLiveData(true)
    val hostRequested = MutableLiveData(false)
    val showControls = MutableLiveData(true)
    /**
     * Starts with an UNKNOWN profile type, both boolean arguments false and an empty list, so
     * observers see a value before any real call information arrives.
     */
    val callInfo =
        MutableLiveData(CallInformation(ProfileTypeState.UNKNOWN, false, false, emptyList()))
    val muted = MutableLiveData(false)
    val liveEnded = MutableLiveData(false)
    val shareVisible = MutableLiveData(false)
    val battleVisible = MutableLiveData(false)
    val giftVisible = MutableLiveData(false)
    val followed = MutableLiveData(false)
    val reported = MutableLiveData(false)
    val overlayVisible = MutableLiveData(false)

    val carRaceVisible = MutableLiveData(false)

    // The bottom options bar's flags (CallInfoBinding reads them): live mode and each control's visibility.
    val liveModeEnabled = MutableLiveData(false)
    val cameraVisible = MutableLiveData(false)
    val micVisible = MutableLiveData(false)
    val pinVisible = MutableLiveData(false)
    val closeVisible = MutableLiveData(false)
    val likeVisible = MutableLiveData(false)
    val flipVisible = MutableLiveData(false)
    val reportVisible = MutableLiveData(false)
    val moreVisible = MutableLiveData(false)

    val notified = MutableLiveData(true)

    // The page's other control flags as updateControlsVisibility sets them on each pass (by role and page mode).
    var ownerCollapsed = false
    val reserved = MutableLiveData(false)
    val queueVisible = MutableLiveData(false)
    val ownerVisible = MutableLiveData(false)
    val ownerActionsVisible = MutableLiveData(false)
    val optionsVisible = MutableLiveData(false)
    val chatInputVisible = MutableLiveData(false)
    val bannerVisible = MutableLiveData(false)
    val hiddenStatus = MutableLiveData(false)
    val handRaiseVisible = MutableLiveData(false)
    val seatInvitable = MutableLiveData(false)
    val sandboxVisible = MutableLiveData(false)
    val playlistVisible = MutableLiveData(false)
    val commentsAllowed = MutableLiveData(false)
    val lockVisible = MutableLiveData(false)

    /** A battle pairing is under way (BattleStateCollector mode 2). */
    @JvmField var active = false

    /** Adding to a seat is possible: the owner has joined and no pairing is under way (BattleStateCollector mode 2). */
    @JvmField val enabledLiveData = K_2<Boolean>()

    /**
     * A Finishing state leaves carRaceVisible as it is. Any other state sets it true only when the
     * page is Live and the race is Running. For example, Idle in Live mode gives false, and
     * Running in Preview mode also gives false.
     */
    fun updateCarRace(carRaceState: CarRaceState, mode: RoomLivePageMode) {
        if (carRaceState is Finishing) return
        carRaceVisible.value = mode == RoomLivePageMode.Live && carRaceState is Running
    }
}
