/*
 * Plain text payload; toString shows it as Default(message=...).
 */
package chat.paid

import com.bumptech.glide.d_2

data class DefaultMessage(
    val message: String
) : d_2() {
    override fun toString(): String = "Default(message=$message)"
}
