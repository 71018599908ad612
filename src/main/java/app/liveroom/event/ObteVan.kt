package app.liveroom.event

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The room alert kinds (serial name io.garbebex.valtara.domain.entity.ObteVan) as
 * app.modules.DependencyFactory 6 builds their sealed serializer, the one RoomEvent2 caches. Nothing
 * reads a field of them, so they hold none.
 */
sealed class ObteVan {
    @Serializable @SerialName("io.garbebex.valtara.domain.entity.ObteVan.Notice")
    class Notice : ObteVan()

    @Serializable @SerialName("io.garbebex.valtara.domain.entity.ObteVan.Prompt")
    class Prompt : ObteVan()

    @Serializable @SerialName("io.garbebex.valtara.domain.entity.ObteVan.Warning")
    class Warning : ObteVan()
}
