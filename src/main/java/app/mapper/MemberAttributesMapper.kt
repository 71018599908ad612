/*
 * Copies an API member-attributes object field by field into MemberAttributes, with no defaults or
 * checks, renaming userID to userId and faceDetected to isFaceDetected. convert is the only public
 * entry point.
 */
package app.mapper

import app.upload.Converter
import io.garbebex.network.entity.paid.video.ApiSelveRenMemberAttributes
import parcel.MemberAttributes

class MemberAttributesMapper : Converter<ApiSelveRenMemberAttributes, MemberAttributes> {
    override fun convert(type: ApiSelveRenMemberAttributes): MemberAttributes =
        mapMemberAttributes(type)

    private fun mapMemberAttributes(from: ApiSelveRenMemberAttributes) =
        MemberAttributes(
            userId = from.userID,
            isMuted = from.isMuted,
            isOnline = from.isOnline,
            isMirrored = from.isMirrored,
            isFaceDetected = from.faceDetected
        )
}
