/*
 * A message subtype carrying tip options, serialized only through TipSerializer.
 */
package app.room.message

import io.garbebex.valtara.domain.entity.room_asset.TipOptions
import kotlinx.serialization.Serializable

@Serializable(with = TipSerializer::class)
data class TipMessage(
    val options: TipOptions,
) : Message() {

}
