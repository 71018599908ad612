package menuentries

import profile.menu.AccountTab
import profile.menu.WalletBalance
import profile.menu.WalletState

/*
 * The rows of the profile menu grid. Bodies (WalletState) are the large rows on top; the binder
 * gives each its label and icon. Footers (AccountTab) are the six smaller rows below them.
 */

/** The stars-and-diamonds body row carries the balance it shows. */
typealias StarAndDiamondsBody = WalletBalance

object ChallengesBody : WalletState()

object WalletBody : WalletState()

object FirstFooter : AccountTab()

object SecondFooter : AccountTab()

object ThirdFooter : AccountTab()

object FourthFooter : AccountTab()

object FifthFooter : AccountTab()

object SixthFooter : AccountTab()
