package callinfo

/**
 * The call card state of a profile screen (the view model's actionLiveData): the profile's call
 * information ([CallInformationHolder]), or one of the states below. It is the ProfileEvent family.
 */
typealias CallInfoState = ProfileEvent

/** Nothing to change on the call card (the state before the first load). */
object UnchangedCallInfo : ProfileEvent()

/** The profile offers no call: the call card is removed. */
object ClearedCallInfo : ProfileEvent()

/** The user's own profile: the call card is not shown. */
object HiddenCallInfo : ProfileEvent()
