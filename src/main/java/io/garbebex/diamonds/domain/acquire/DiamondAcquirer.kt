package io.garbebex.diamonds.domain.acquire

/** The diamonds purchase manager under the name CylaRaViewModel imports (its DI passes this class). */
typealias DiamondAcquirer = AcquireDiamondsManagerImpl
