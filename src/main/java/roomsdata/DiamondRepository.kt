package roomsdata

/** The name the data module binds the diamonds repository under (KoinModuleBuilder). */
typealias DiamondRepository = repository.DiamondRepository
