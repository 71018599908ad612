package app.valtara.mapping

import banner.DeeplinkAction
import banner.InternalWebViewAction
import io.garbebex.network.entity.rooms.banners.ApiRoomsBanner
import io.garbebex.network.entity.rooms.banners.ApiRoomsBannerAttributes
import io.garbebex.network.exception.InvalidResponseBodyException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** An api banner becomes a BannerModel whose action follows the link type; an unknown type rejects the banner. */
class RoomsBannerMapperTest {

    private fun api(type: String?, link: String?) = ApiRoomsBanner(
        7L, ApiRoomsBannerAttributes("Quiz", "https://img/q.png", null, type, 2, 3, link)
    )

    @Test
    fun mapsBannerAndAction() {
        val model = RoomsBannerMapper.toRoomsBanner(api("deeplink", "app://quiz"))
        assertEquals(7L, model.bannerId)
        assertEquals("Quiz", model.name)
        assertEquals(2, model.exactPosition)
        assertTrue(model.ctaAction is DeeplinkAction)
        assertEquals("app://quiz", model.ctaAction.url)
        val internal = RoomsBannerMapper.toRoomsBanner(api("internalWebview", null)).ctaAction
        assertTrue(internal is InternalWebViewAction)
        assertEquals("", internal.url)
    }

    @Test(expected = InvalidResponseBodyException::class)
    fun unknownTypeThrows() {
        RoomsBannerMapper.toRoomsBanner(api("popup", "x"))
    }
}
