package app.state2

import androidx.lifecycle.K_2

/**
 * Badge state information
 */
class BadgeState(
    homeVisible: Boolean = false,
    chatEnabled: Boolean = false,
    reelsVisible: Boolean = false,
    notificationsEnabled: Boolean = false,
    liveVisible: Boolean = false,
    streamPending: Boolean = false,
    val isPremium: Boolean = false,
    val isMuted: Boolean = false
) {

    /**
     * The Java screens' call form: five flags and the default-argument mask of the call; the
     * flags after the fifth keep their defaults.
     */
    constructor(homeVisible: Boolean, chatEnabled: Boolean, reelsVisible: Boolean, notificationsEnabled: Boolean,
                liveVisible: Boolean, @Suppress("UNUSED_PARAMETER") defaults: Int) :
        this(homeVisible, chatEnabled, reelsVisible, notificationsEnabled, liveVisible)

    /**
     * The astro home's call form: its toolbar's search, reports and notification icons are the
     * first three flags (the Java screens pass the same values there: AstroQualityViewModel,
     * CategoryViewModel).
     */
    constructor(showSearchIcon: Boolean, showReportsIcon: Boolean, showNotificationIcon: Boolean) :
        this(homeVisible = showSearchIcon, chatEnabled = showReportsIcon, reelsVisible = showNotificationIcon)

    /**
     * Each flag gets its own holder seeded from the constructor; followingPending and
     * followerPending always start false.
     */
    @JvmField val homeVisible = K_2(homeVisible)
    @JvmField val liveVisible = K_2(liveVisible)
    @JvmField val chatEnabled = K_2(chatEnabled)
    @JvmField val reelsVisible = K_2(reelsVisible)
    @JvmField val followingPending = K_2(false)
    @JvmField val followerPending = K_2(false)
    @JvmField val streamPending = K_2(streamPending)

    @JvmField val chatBadgeVisible = K_2(false)
    @JvmField val chatBadgeText = K_2("")
    @JvmField val notificationsEnabled = K_2(notificationsEnabled)
    @JvmField val notificationBadgeVisible = K_2(false)
    @JvmField val notificationBadgeText = K_2("")

    fun updateChatBadge(
        count: Int
    ) {
        // Shown only when chat is enabled and count is positive; "== true" treats a null value as
        // disabled.
        chatBadgeVisible.k(chatEnabled.d() == true && count > 0)
        // Capped text: 7 gives "7", 10 or 123 give "9+". It is set even while hidden, so 0 gives
        // "0".
        chatBadgeText.k(if (count >= 10) "9+" else count.toString())
    }

    fun updateNotificationBadge(
        count: Int
    ) {
        // Same visibility rule and cap as the chat badge.
        notificationBadgeVisible.k(notificationsEnabled.d() == true && count > 0)
        notificationBadgeText.k(if (count >= 10) "9+" else count.toString())
    }
}
