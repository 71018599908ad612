package io.garbebex.diamonds.domain

import io.garbebex.diamonds.domain.acquire.AcquireDiamondsManagerImpl

/** The diamonds purchase manager under the name PromoViewModel takes (its Java twin holds AcquireDiamondsManagerImpl). */
typealias AcquirePromoOfferUseCase = AcquireDiamondsManagerImpl
