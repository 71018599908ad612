package home

typealias HomeAction = feedhost.HeaderState
