package repository

/** The diamond plans source under the name GameRoomViewModel imports (its DI passes Navigator, a BannerRepository). */
typealias DiamondPlanRepository = app.contract.Navigator
