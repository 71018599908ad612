/*
 * Profile fields of one game member, identified by userId, written together into a Parcel.
 */
package io.garbebex.games.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GameMember(
    val userId: String,
    val name: String,
    val photo: String,
    val country: String,
    val level: Int,
    val gender: String
) : Parcelable
