@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.codec

import android.app.Activity
import android.util.SparseIntArray
import bytes.ByteBounds
import com.clevertap.android.sdk.inapp.InAppActionType
import decoder.Decoder
import hex.HexDigits
import menu.MenuListener
import menu.MenuModel
import okio.ByteString

/**
 * Byte string decoding and encoding helpers, together with no-op slot and
 * menu callbacks.
 */
class ByteStrings : Decoder, MenuListener {
    companion object {
        /** Decodes the bytes in `encoded` and returns them. Returns null if `encoded` contains characters that aren't valid base64.  */
        @JvmStatic fun decodeBase64(encoded: String): ByteString? {
            // Ignore trailing '=' padding and whitespace.
            var limit = encoded.length
            // Only trailing padding and whitespace are cut here, so an '=' before other characters
            // still reaches the else branch and fails.
            while (limit > 0) {
                val c = encoded[limit - 1]
                if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                    break
                }
                limit--
            }

            // An invalid base64 character is found while decoding. A last group of a single
            // character can't encode a whole byte, so such input doesn't decode either.
            val outLength = (limit.toLong() * 6L / 8L).toInt()
            // Capacity is computed as a Long so large inputs can't overflow; six characters give 6
            // * 6 / 8 = 4 bytes. Inner whitespace can make it larger than needed.
            val out = ByteArray(outLength)

            var pos = 0
            var buffer = 0
            var charCount = 0

            loop@ for (i in 0 until limit) {
                var bits: Int
                val c = encoded[i].code
                when (c) {
                    in 65..90 -> {
                        //[65 - 90] [A - Z]
                        // char ASCII value
                        //  A    65    0
                        //  Z    90    25 (ASCII - 65)
                        bits = c - 65
                    }

                    in 97..122 -> {
                        // [97 - 122] [a - z]
                        // char ASCII value
                        //  a    97    26
                        //  z   122    51 (ASCII - 71)
                        bits = c - 71
                    }

                    in 48..57 -> {
                        // [48 - 57][number 0-9]
                        // char ASCII value
                        //  0    48    52
                        //  9    57    61 (ASCII + 4)
                        bits = c + 4
                    }

                    '+'.code, '-'.code -> bits = 62
                    '/'.code, '_'.code -> bits = 63
                    '\n'.code, '\r'.code, ' '.code, '\t'.code -> continue@loop
                    else -> return null
                }

                // Append this char to the buffer.
                buffer = buffer shl 6
                // Only the low 24 bits are ever read; older bits shift out and are dropped by
                // toByte().
                buffer = buffer or bits
                charCount++

                if (charCount % 4 == 0) {
                    // Emit three bytes for each group of four chars.
                    out[pos++] = (buffer shr 16).toByte()
                    out[pos++] = (buffer shr 8).toByte()
                    out[pos++] = buffer.toByte()
                }
            }

            // Emit the bytes of a last, partial group.
            when (charCount % 4) {
                // One leftover character holds six bits, too few for a byte.
                1 -> return null
                2 -> {
                    // Twelve bits move up to bits 23..12, and shr 16 keeps their top eight as one
                    // byte.
                    out[pos++] = (buffer shl 12 shr 16).toByte()
                }
                3 -> {
                    // Eighteen bits are aligned to 24 to emit two bytes; the last two bits are
                    // dropped.
                    buffer = buffer shl 6
                    out[pos++] = (buffer shr 16).toByte()
                    out[pos++] = (buffer shr 8).toByte()
                }
            }

            // Skips the copy when the estimate matched exactly.
            if (pos == out.size) {
                return ByteString(out)
            }
            return ByteString(out.copyOf(pos))
        }

        /** Decodes the bytes in `encoded` and returns them.  */
        @JvmStatic fun decodeHex(encoded: String): ByteString {
            // Each byte needs two digits, so odd lengths throw IllegalArgumentException.
            require(encoded.length % 2 == 0) { "Unexpected hex string: $encoded" }

            val out = ByteArray(encoded.length / 2)
            for (i in out.indices) {
                // The first digit is the high nibble: "4f" gives 0x40 + 0x0f = 0x4f.
                val d1 = HexDigits.decodeDigit(encoded[i * 2]) shl 4
                val d2 = HexDigits.decodeDigit(encoded[i * 2 + 1])
                out[i] = (d1 + d2).toByte()
            }
            return ByteString(out)
        }

        /** Encodes the given string as UTF-8.  */
        @JvmStatic fun encodeUtf8(input: String): ByteString {
            val result = ByteString(input.toByteArray(Charsets.UTF_8))
            result.utf8 = input
            return result
        }

        /**
         * Returns the first constant whose a equals actionName, or null when none matches.
         */
        @JvmStatic fun findActionType(actionName: String?): InAppActionType? {
            for (t in InAppActionType.values()) {
                if (t.a == actionName) {
                    return t
                }
            }
            return null
        }

        @JvmStatic fun ofBytes(data: ByteArray): ByteString {
            val length = data.size
            ByteBounds.checkOffsetAndCount(data.size, 0, length)
            // Copies data, so later changes to the caller's array don't reach the result.
            return ByteString(data.copyOfRange(0, length))
        }
    }

    /**
     * Never handles a menu.
     */
    override fun isHandled(menu: MenuModel?): Boolean {
        return false
    }

    override fun onStateChanged(menu: MenuModel?, isPopup: Boolean) {
    }

    fun getDefaultSlots(): Array<SparseIntArray>? = null

    fun getSlots(): Array<SparseIntArray>? = null

    fun getSlotsFor(activity: Activity?): Array<SparseIntArray>? = null

    fun onActivity(activity: Activity?) {
    }

}
