package io.garbebex.network.entity.redemption

import Hb.b

class ApiRedemptionGiftList {

    @b("id")
    private val id: Int? = null

    /**
     * This key is all lower case, unlike the camelCase sender keys, and must keep that spelling.
     */
    @b("usergiftid")
    private val usergiftid: Int? = null

    @b("sender")
    private val sender: String? = null

    @b("senderName")
    private val senderName: String? = null

    @b("senderUsername")
    private val senderUsername: String? = null

    @b("senderProfilePic")
    private val senderProfilePic: String? = null

    @b("amount")
    private val amount: Int? = null

    @b("category")
    private val category: String? = null

    @b("type")
    private val type: String? = null

    @b("createdat")
    private val createdat: String? = null

    @b("effect_id")
    private val effectId: Int? = null

    @b("effect_title")
    private val effectTitle: String? = null

    @b("effect_thumb")
    private val effectThumb: String? = null

    /**
     * amount is an Int, but this value is text.
     */
    @b("gari_value")
    private val gariValue: String? = null

}
