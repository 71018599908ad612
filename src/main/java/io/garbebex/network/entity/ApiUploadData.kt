/*
 * Turns a named upload part into an OkHttp multipart form-data part, and ofString builds a text
 * field from a string's UTF-8 bytes.
 */
package io.garbebex.network.entity

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class ApiUploadData(
    private val fieldName: String,
    private val part: ApiUploadPart
) {

    fun toMultipartBodyPart(): MultipartBody.Part {
        // A null or unparseable mimeType leaves the body without a media type.
        return MultipartBody.Part.createFormData(
            fieldName,
            part.name,
            part.byteArray.toRequestBody(part.mimeType?.toMediaTypeOrNull())
        )
    }

    fun getMimeType(): String? {
        return part.mimeType
    }

    companion object {

        fun ofString(fieldName: String, value: String): ApiUploadData =
            ApiUploadData(fieldName, ApiUploadPart(value.toByteArray()))

    }
}
