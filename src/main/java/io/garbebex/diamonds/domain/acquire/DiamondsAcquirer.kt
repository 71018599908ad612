package io.garbebex.diamonds.domain.acquire

/** The diamonds purchase manager under the name VideoRoomViewModel imports (as DiamondAcquirer for the audio room). */
typealias DiamondsAcquirer = AcquireDiamondsManagerImpl
