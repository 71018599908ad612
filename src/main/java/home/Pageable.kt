package home

typealias Pageable = feedhost.Pageable
