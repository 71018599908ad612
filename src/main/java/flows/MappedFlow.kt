package flows

import io.garbebex.astro.ui.home.ProfileCallType
import io.profile.domain.entity.profile.CallInformation
import io.profile.domain.entity.profile.UserProfileV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * The mapped flow the astro home builds over the own profile (mode 1: the profile's call type).
 * GUESS (astro2): a call On makes the profile online (with its audio / video calls), a GrayedOut
 * call busy, else offline; no profile yet emits nothing.
 */
class MappedFlow(private val source: Flow<UserProfileV2?>, private val mode: Int) : Flow<ProfileCallType> {

    override suspend fun collect(collector: FlowCollector<ProfileCallType>) {
        source.filterNotNull().map { profile ->
            val calls = profile.info.callInformation.calls
            val on = calls.filter { it.status == CallInformation.Status.On }
            when {
                on.isNotEmpty() -> ProfileCallType.OnlineProfile(
                    hasAudio = on.any { it.type == CallInformation.Type.Audio },
                    hasVideo = on.any { it.type == CallInformation.Type.Video },
                )
                calls.any { it.status == CallInformation.Status.GrayedOut } -> ProfileCallType.BusyProfile
                else -> ProfileCallType.OfflineProfile
            }
        }.collect(collector)
    }
}
