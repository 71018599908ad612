package io.garbebex.network.entity.purchase

import Hb.b

/**
 * Cost and quantity are held as strings and may be null; parse them before any arithmetic.
 */
class ApiActivePlan(
    @b("_id")
    val _id: String?,
    @b("cost")
    val cost: String?,
    @b("deliveryType")
    val deliveryType: String?,
    @b("description")
    val description: String?,
    @b("name")
    val name: String?,
    @b("quantity")
    val quantity: String?,
    @b("status")
    val status: String?,
    @b("title")
    val title: String?,
    @b("type")
    val type: String?
)
