package base

/** The call overlay models' base under the name the call models extend it by. */
typealias ApplicationProvider = models.ApplicationProvider
