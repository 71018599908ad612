/*
 * Groups the counter, wallet and profile sections of one JSON response, and any section may be
 * null when its key is absent.
 */
package io.garbebex.network.entity.profile

import com.google.gson.annotations.SerializedName

class ApiUserStats {
    @SerializedName("unreadNotificationCount")
    val unreadNotificationCount: Int? = null

    @SerializedName("unreadMessageCount")
    val unreadMessageCount: ApiMessagesStats? = null

    @SerializedName("gariWallet")
    val gariWallet: ApiUserGariStats? = null

    @SerializedName("userProfile")
    val userProfile: ApiUserProfileStats? = null

    /**
     * Reads the JSON key "userWallet", though the property is named walletStats.
     */
    @SerializedName("userWallet")
    val walletStats: ApiUserWalletStats? = null
}
