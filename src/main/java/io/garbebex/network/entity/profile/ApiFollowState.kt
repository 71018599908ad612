/*
 * Gson model that reads followId and leaves it null when the key is missing.
 */
package io.garbebex.network.entity.profile

import com.google.gson.annotations.SerializedName

class ApiFollowState {
    @SerializedName("followId")
    var followId : Int ? = null
        private set

}
