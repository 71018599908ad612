/*
 * Gson model of a media attachment, its type and path, shared by tickets and chat messages.
 */
package io.garbebex.network.entity.core.help

import com.google.gson.annotations.SerializedName

data class ApiHelpMedia(
    @SerializedName("type")
    val type: String?,
    @SerializedName("path")
    val path: String?,
    @SerializedName("_id")
    val id: String?
)
