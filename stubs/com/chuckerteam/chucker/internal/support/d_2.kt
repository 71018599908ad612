// A stand-in for Chucker's plain-text body decoder (com.chuckerteam.chucker.internal.support, shrunk to d_2; the
// library is not served). a() turns a request/response payload into text when its encoding is readable and it looks
// like plain text, else null. Only what app/di/LambdaDispatcher calls.
package com.chuckerteam.chucker.internal.support

import okhttp3.Headers
import okhttp3.MediaType
import okio.Buffer
import okio.ByteString
import java.io.EOFException

object d_2 {
    @JvmStatic
    fun a(body: ByteString, headers: Headers, contentType: MediaType?): String? {
        val encoding = headers["Content-Encoding"]
        // No encoding, identity or the ones the interceptor has already undone can be read.
        val readable = encoding.isNullOrEmpty() || encoding.equals("identity", true) ||
            encoding.equals("gzip", true) || encoding.equals("br", true)
        if (!readable) return null
        val charset = contentType?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
        return if (isProbablyPlainText(body)) body.string(charset) else null
    }

    // The first 64 code points hold no control characters other than whitespace.
    private fun isProbablyPlainText(body: ByteString): Boolean {
        val buffer = Buffer().write(body)
        val prefix = Buffer()
        buffer.copyTo(prefix, 0, minOf(buffer.size, 64L))
        return try {
            for (i in 0 until 16) {
                if (prefix.exhausted()) break
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) return false
            }
            true
        } catch (e: EOFException) {
            false
        }
    }
}
