package app.codec

import java.security.MessageDigest

/**
 * Names an uploaded image by its content: the MD5 digest of its bytes in hex, with the jpeg
 * suffix, so the same picture always gets the same name.
 */
class ImageNameGenerator {
    fun generate(bytes: ByteArray): String =
        MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) } + ".jpg"
}
