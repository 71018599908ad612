package io.garbebex.valtara.data.repository.impl

/** The diamond plans repository under the name GameRoomViewModel casts to. */
typealias DiamondPlanRepositoryImpl = DiamondRepositoryImpl
