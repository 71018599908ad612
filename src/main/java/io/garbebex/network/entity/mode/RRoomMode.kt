/*
 * Room mode pair from Gson: a name plus its data kept as an unparsed JsonElement.
 */
package io.garbebex.network.entity.mode

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

class RRoomMode(@SerializedName("name") val name: String?,
                @SerializedName("data") val data: JsonElement?)
