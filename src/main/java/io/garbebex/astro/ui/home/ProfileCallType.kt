package io.garbebex.astro.ui.home

/**
 * GUESS (astro2): the creator's call state the home derives from the own profile (flows.MappedFlow mode 1):
 * offline, online with its audio / video calls, or busy.
 */
sealed class ProfileCallType {
    object OfflineProfile : ProfileCallType()
    class OnlineProfile(val hasAudio: Boolean, val hasVideo: Boolean) : ProfileCallType()
    object BusyProfile : ProfileCallType()
}
