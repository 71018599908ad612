/*
 * Transformation item for a room icon, which CoilImageLoader turns into an InitialsAvatar; the
 * three-argument constructor uses the Circle type.
 */
package app.images

import io.garbebex.images.domain.TransformRequest.RoomIcon.Type

class RoomIconRequest(
    val id: String,
    val url: String,
    val name: String,
    val type: Type
) : ChooserItem() {

    constructor(id: String, url: String, name: String) : this(id, url, name, Type.Circle)
}
