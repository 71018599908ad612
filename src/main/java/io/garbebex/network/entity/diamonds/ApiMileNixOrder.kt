/*
 * Gson model of an order response holding a txnid, a universal UPI URI and an object of per-app
 * links.
 */
package io.garbebex.network.entity.diamonds

import com.google.gson.annotations.SerializedName

class ApiMileNixOrder {

    /**
     * The data object maps to private directAppLink, so the per-app links are not readable outside
     * this class.
     */
    @SerializedName("data")
    private val directAppLink: DirectUpiAppLink? = null

    @SerializedName("txnid")
    val orderId: String? = null

    @SerializedName("uri")
    val universalUpiUrl: String? = null

    class DirectUpiAppLink {
        @SerializedName("bhim")
        private val bhim: String? = null

        @SerializedName("gpay")
        private val gpay: String? = null

        @SerializedName("paytm")
        private val paytm: String? = null

        @SerializedName("phonepe")
        private val phonepe: String? = null
    }
}
