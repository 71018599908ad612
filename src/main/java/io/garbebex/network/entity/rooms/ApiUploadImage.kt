/*
 * Upload response reduced to its url key, null when absent.
 */
package io.garbebex.network.entity.rooms

import com.google.gson.annotations.SerializedName

class ApiUploadImage {

    @SerializedName("url")
    val url: String? = null
}
