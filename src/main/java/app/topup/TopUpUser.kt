/*
 * Value holder with nullable id, user info and WhatsApp fields, plus a non-null order.
 */
package app.topup

data class TopUpUser(
    val id: String?,
    val userInfo: UserInfo?,
    val whatsAppContact: String?,
    val whatsAppMsgLink: String?,
    val order: Int
)
