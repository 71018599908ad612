/*
 * Flattens an ApiUserStats response into UserStats, drawing on its user profile, wallet stats,
 * unread counts and wallet amount. Missing numbers become -1 or -1.0f, which sets them apart from
 * a real zero, and the profile type falls back to UNDEFINED.
 */
package app.profile.mapper

import app.support.utils.AppUtils
import app.upload.Converter
import io.garbebex.network.entity.profile.ApiUserStats
import io.profile.domain.entity.UserProfileType
import profile2.UserStats

class UserStatsMapper : Converter<Any?, Any?> {
    override fun convert(from: Any?): UserStats {
        return map(from as ApiUserStats)
    }

    fun map(from: ApiUserStats): UserStats {
        val userProfile = from.userProfile
        // The type's name is matched to UserProfileType with valueOf; a null name, or a name with
        // no matching constant, which makes valueOf throw, gives UNDEFINED.
        val type1 = userProfile?.profileType?.name?.run {
            try {
                UserProfileType.valueOf(this)
            } catch (e: Throwable) {
                UserProfileType.UNDEFINED
            }
        } ?: UserProfileType.UNDEFINED
        val walletStats = from.walletStats
        // The float bean, diamond and per-minute amounts are rounded to Int by
        // AppUtils.roundFloatToInt, while the INR values stay floats.
        val beans = walletStats?.beans?.run { AppUtils.roundFloatToInt(this) } ?: -1
        val beanToInr = walletStats?.beansInInr ?: -1.0f
        val diamonds = walletStats?.diamonds?.run { AppUtils.roundFloatToInt(this) } ?: -1
        val diamondToInr = walletStats?.diamondsInInr ?: -1.0f
        val coins = walletStats?.videoCards ?: -1
        val withdrawableBeans = walletStats?.withdrawableBeans ?: -1
        val level = userProfile?.level ?: -1
        val creatorLevel = userProfile?.creatorLevel ?: -1
        val earningsPerMinute = userProfile?.earningsPerMinute?.run { AppUtils.roundFloatToInt(this) } ?: -1
        val earningsPerMinuteInInr = userProfile?.earningsPerMinuteInInr ?: -1.0f
        val unreadMessages = from.unreadMessageCount?.unreadMessages ?: -1
        // Unlike the numbers, a missing wallet amount becomes an empty string.
        val textIrdToMoneyRatio = from.gariWallet?.amount.orEmpty()
        val notiCount = from.unreadNotificationCount ?: -1
        return UserStats(
            beans,
            beanToInr,
            diamonds,
            diamondToInr,
            coins,
            withdrawableBeans,
            level,
            creatorLevel,
            earningsPerMinute,
            earningsPerMinuteInInr,
            unreadMessages,
            textIrdToMoneyRatio,
            type1,
            notiCount
        )
    }
}
