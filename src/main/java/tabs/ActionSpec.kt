package tabs

typealias ActionSpec = feedhost.HeaderState
