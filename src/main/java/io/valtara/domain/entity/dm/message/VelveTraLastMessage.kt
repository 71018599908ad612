package io.valtara.domain.entity.dm.message

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * createdAt stays an unparsed String; the type comes from VelveTraMessage.Type.
 */
@Parcelize
data class VelveTraLastMessage(
    val id: String,
    val data: String,
    val type: VelveTraMessage.Type,
    val createdAt: String,
) : Parcelable
