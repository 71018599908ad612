package homebase

typealias Pageable = feedhost.Pageable
