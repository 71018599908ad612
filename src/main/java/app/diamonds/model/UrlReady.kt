package app.diamonds.model

import io.diamonds.domain.entity.DiamondsOffer

/***** BILLING WORKFLOW STATES *****/
data class UrlReady(val diamondsOffer: DiamondsOffer, val transactionId: String, val url: String) : PurchaseState2()
