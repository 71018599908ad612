package app.topup2

import app.events.ItemMatcher
import app.topup.TopUpUser
import util.match.Matcher2

/** A user row of the top-up list (TopUpWarningHolder is the other row type); rows match when they hold equal users. */
class TopUpUserHolder(topUpUser: TopUpUser) : ItemMatcher {
    @JvmField
    val user: TopUpUser = topUpUser

    override fun matches(other: Matcher2): Boolean = other is TopUpUserHolder && other.user == user

    override fun equals(other: Any?): Boolean = other is TopUpUserHolder && other.user == user

    override fun hashCode(): Int = user.hashCode()
}
