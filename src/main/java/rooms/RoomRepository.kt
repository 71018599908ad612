package rooms

/** The diamond plans source (a BannerRepository) under the name CylaRaViewModel imports (its DI passes Navigator here). */
typealias RoomRepository = app.contract.Navigator
