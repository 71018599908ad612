/*
 * Page of order history; history falls back to an empty list when "paginatedHistory" is missing.
 */
package io.garbebex.network.entity.history

import com.google.gson.annotations.SerializedName

class ApiOrderHistoryResponse {
    @SerializedName("paginatedHistory")
    val history: List<ApiOrderHistory> = listOf()
}
