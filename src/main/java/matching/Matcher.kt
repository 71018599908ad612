package matching

/**
 * An item of a list that is told apart from its neighbours by equals (identity) and compared for
 * display by its ViewState.
 */
interface Matcher
