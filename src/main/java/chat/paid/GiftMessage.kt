/*
 * Gift payload holding its raw string, printed as Gift(raw=...).
 */
package chat.paid

import com.bumptech.glide.d_2

data class GiftMessage(
    val raw: String
) : d_2() {
    override fun toString(): String = "Gift(raw=$raw)"
}
