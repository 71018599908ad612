package io.garbebex.valtara.domain.entity

import kotlinx.serialization.Serializable

/**
 * When decoding, costInr defaults to 0 and isSelected to false if either is absent.
 */
@Serializable
internal data class AssetActivePlan(
    val id: String,
    val description: String,
    val cost: Int,
    val costInr: Int = 0,
    val daysToExpire: Int,
    val productId: String,
    val isSelected : Boolean = false

)
