package app.paging

typealias Pageable = feedhost.Pageable
