package io.garbebex.network.entity.profile

import Hb.b

class ApiUserStats {
    @b("unreadNotificationCount")
    val unreadNotificationCount: Int? = null

    @b("unreadMessageCount")
    val unreadMessageCount: ApiMessagesStats? = null

    @b("gariWallet")
    val gariWallet: ApiUserGariStats? = null

    @b("userProfile")
    val userProfile: ApiUserProfileStats? = null

    @b("userWallet")
    val walletStats: ApiUserWalletStats? = null
}
