package menubuilder

import menuentries.ChallengesBody
import menuentries.FifthFooter
import menuentries.FirstFooter
import menuentries.FourthFooter
import menuentries.SecondFooter
import menuentries.SixthFooter
import menuentries.StarAndDiamondsBody
import menuentries.ThirdFooter
import menuentries.WalletBody
import profile.menu.AccountTab
import profile.menu.WalletState
import profile2.UserStats

/**
 * The entries of the profile menu grid: body rows first, then footer rows.
 */
object MenuBuilder {

    /** The body rows; the stars-and-diamonds row shows the user's diamond balance from [stats]. */
    fun buildPrimaryItems(stats: UserStats, isCreator: Boolean): List<WalletState> =
        listOf(StarAndDiamondsBody(stats.diamonds.toFloat()), WalletBody, ChallengesBody)

    /** The footer rows, the same six for every user type. */
    fun buildSecondaryItems(isCreator: Boolean): List<AccountTab> =
        listOf(FirstFooter, SecondFooter, ThirdFooter, FourthFooter, FifthFooter, SixthFooter)
}
