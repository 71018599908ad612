/*
 * Reward payload holding its raw string, printed as Reward(raw=...).
 */
package chat.paid

import com.bumptech.glide.d_2

data class RewardMessage(
    val raw: String
) : d_2() {
    override fun toString(): String = "Reward(raw=$raw)"
}
