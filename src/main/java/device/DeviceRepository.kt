package device

/**
 * The device/install values store the analytics modules take as DeviceRepository: the same
 * store as utm.UtmValueStorage (the Koin module registers it under both names).
 */
typealias DeviceRepository = utm.UtmValueStorage
