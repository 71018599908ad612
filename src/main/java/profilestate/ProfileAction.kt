package profilestate

import callinfo.ClearedCallInfo
import callinfo.HiddenCallInfo
import callinfo.ProfileEvent
import callinfo.UnchangedCallInfo

/** The profile view model's names for the call card states (callinfo.CallInfoState). */
typealias ProfileAction = ProfileEvent

typealias InitialAction = UnchangedCallInfo

typealias ActionSelf = HiddenCallInfo

typealias ActionNoCall = ClearedCallInfo
