package app.topup

import util.match.Matcher2

/**
 * An item of the top-up offer lists: a view bound through ViewStateBase shows it, and the lists
 * compare items with matches.
 */
interface ViewState2 : Matcher2
