/*
 * Creator category entry used by ApiRoomOwner: a name plus integer experience.
 */
package io.garbebex.network.entity.rooms

import com.google.gson.annotations.SerializedName

class ApiRoomCreatorCategory {
    @SerializedName("name")
    val name: String? = null

    @SerializedName("experience")
    val experience: Int? = null
}
