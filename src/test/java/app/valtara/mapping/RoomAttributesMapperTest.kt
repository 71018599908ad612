package app.valtara.mapping

import com.google.gson.Gson
import io.garbebex.network.entity.rooms.socket.RAltRoomAttributes
import io.valtara.domain.entity.room.RoomState
import io.valtara.domain.entity.room.RoomStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Socket room attributes: state names in any case, a battle only when the opponent room is known. */
class RoomAttributesMapperTest {

    private fun map(json: String) =
        RoomAttributesMapper().toRoomAttributes(Gson().fromJson(json, RAltRoomAttributes::class.java))

    @Test
    fun mapsStateAndBattle() {
        val attributes = map(
            """{"roomId":"r1","roomState":"active","tempRoomState":"NotActive","isOwnerCameraOn":true,
               "battleAttributes":{"opponentRoomId":"r2","opponentTempRoomStatus":"NotActive",
               "opponentPhoto":"p.png","opponentLivePlayUrl":"rtmp://o"}}"""
        )
        assertEquals("r1", attributes.roomId)
        assertEquals(RoomState.ACTIVE, attributes.roomState)
        assertEquals(RoomStatus.NotActive, attributes.roomStatus)
        assertTrue(attributes.hasBattleAttributes())
        val battle = attributes.battleAttributes!!
        assertEquals("r2", battle.id)
        assertEquals(RoomStatus.NotActive, battle.status)
        assertEquals("p.png", battle.thumbnail)
        assertEquals("rtmp://o", battle.playbackUrl)
    }

    @Test
    fun unknownStateAndNoOpponent() {
        val attributes = map("""{"roomId":"r1","roomState":"paused","battleAttributes":{"opponentPhoto":"p.png"}}""")
        assertEquals(RoomState.NOTACTIVE, attributes.roomState)
        assertEquals(RoomStatus.Active, attributes.roomStatus)
        assertNull(attributes.battleAttributes)
        assertFalse(attributes.hasBattleAttributes())
        assertNull(map("""{"roomId":"r1"}""").roomState)
    }
}
