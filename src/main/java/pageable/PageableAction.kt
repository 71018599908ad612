package pageable

typealias PageableAction = feedhost.HeaderState
