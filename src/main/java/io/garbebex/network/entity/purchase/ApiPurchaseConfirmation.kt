package io.garbebex.network.entity.purchase

import Hb.b

/**
 * Only referenceTransaction is public; every other property is private with no accessor. Dates and
 * the version field are kept as strings.
 */
class ApiPurchaseConfirmation(
    @b("createdAt")
    private val createdAt: String?,
    @b("diamondTransactionId")
    private val diamondTransactionId: String?,
    @b("endDate")
    private val endDate: String?,
    @b("entityId")
    private val entityId: String?,
    @b("_id")
    private val id: String?,
    @b("promotionPlan")
    private val promotionPlan: ApiPromotionPlan?,
    @b("referenceTransactions")
    val referenceTransaction: ReferenceTransaction?,
    @b("startDate")
    private val startDate: String?,
    @b("status")
    private val status: String?,
    @b("updatedAt")
    private val updatedAt: String?,
    @b("userId")
    private val userId: String?,
    @b("__v")
    private val version: String?
)
