/*
 * Gson model of view and like totals, both nullable Longs that stay null when the JSON omits them.
 */
package io.garbebex.network.entity.core

import com.google.gson.annotations.SerializedName

class ApiCounterStats {

    @SerializedName("viewsTotal")
    var viewsTotal: Long? = null

    @SerializedName("likesTotal")
    var likesTotal: Long? = null
}
