package tabs

typealias Pageable = feedhost.Pageable
