/*
 * Room category built by Gson; JSON "categoryIcon" lands in image, and all four fields are
 * private.
 */
package io.garbebex.network.entity.rooms

import com.google.gson.annotations.SerializedName

class ApiRoomCategory(
    @SerializedName("id")
    private val id: String? = null,
    @SerializedName("name")
    private val name: String? = null,
    @SerializedName("categoryIcon")
    private val image: String? = null,
    @SerializedName("tag")
    private val tag: String? = null
)
