package io.garbebex.valtara.data.repository.impl

/** The diamond plans repository under the name VideoRoomViewModel casts to. */
typealias RoomDataSourceImpl = DiamondRepositoryImpl
