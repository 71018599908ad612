/*
 * Returns the owner's id string from ApiOwnerData, rejecting a null or empty id with
 * InvalidResponseBodyException.
 */
package app.profile.mapper

import app.upload.Converter
import io.garbebex.network.entity.videopost.ApiOwnerData
import io.garbebex.network.exception.InvalidResponseBodyException

class OwnerIdMapper : Converter<Any, Any?> {
    override fun convert(value: Any): Any {
        val data = value as ApiOwnerData
        val ownerId = data.id?.takeIf {
            it.isNotEmpty()
        }
        return ownerId ?: throw InvalidResponseBodyException("User id is invalid")
    }
}
