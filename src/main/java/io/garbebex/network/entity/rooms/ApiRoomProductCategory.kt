/*
 * Gson-mapped product category: nullable id and name, null when absent.
 */
package io.garbebex.network.entity.rooms

import com.google.gson.annotations.SerializedName

class ApiRoomProductCategory {
    @SerializedName("id")
    val id: String? = null

    @SerializedName("name")
    val name: String? = null
}
