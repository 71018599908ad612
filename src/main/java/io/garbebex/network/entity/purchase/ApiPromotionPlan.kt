package io.garbebex.network.entity.purchase

import Hb.b

/**
 * All properties are private with no accessors, so only this class reads them.
 */
class ApiPromotionPlan(
    @b("deliveryType")
    private val deliveryType: String?,
    @b("id")
    private val id: String?,
    @b("name")
    private val name: String?,
    @b("quantity")
    private val quantity: String?,
    @b("type")
    private val type: String?
)
