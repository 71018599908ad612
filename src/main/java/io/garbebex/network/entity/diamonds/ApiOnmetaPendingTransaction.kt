/*
 * Gson model of a pending transaction that reads only its _id, as id.
 */
package io.garbebex.network.entity.diamonds

import com.google.gson.annotations.SerializedName

class ApiOnmetaPendingTransaction {

    @SerializedName("_id")
    val id: String? = null
}
