package roomdata

/** The diamond plans source under the name VideoRoomViewModel takes (its body casts it to RoomDataSourceImpl). */
typealias RoomDataSource = app.contract.Navigator
