package pageable

typealias Pageable = feedhost.Pageable
