package homebase

typealias StartRoomInfo = feedhost.HeaderState
