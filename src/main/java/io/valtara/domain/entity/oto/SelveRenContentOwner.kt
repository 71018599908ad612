/*
 * Call party built on CallMember that reuses photo as the avatar URL and userId as the member id.
 * It adds state, country, rating and per-minute diamond and bean prices with INR amounts.
 */
package io.valtara.domain.entity.oto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelveRenContentOwner(
    override val userId: String,
    override val photo: String,
    override val name: String,
    val state: SelveRenState,
    val countryCode: String,
    val diamondsPerMinute: Int,
    val diamondsPerMinuteInInr: Float,
    val beansPerMinute: Int,
    val beansPerMinuteInInr: Float,
    val rating: Float,
    val ratingCount: Float,
) : CallMember(
    userId = userId,
    photo = photo,
    name = name,
    avatarUrl = photo,
    memberId = userId
), Parcelable
