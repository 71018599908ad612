package app.valtara.mapper

import com.google.gson.Gson
import io.garbebex.network.entity.rooms.ApiChildGameRoom
import io.garbebex.network.exception.InvalidResponseBodyException
import io.valtara.domain.entity.room.game.GameName
import io.valtara.domain.entity.room.game.GameSessionState
import io.valtara.domain.entity.room.game.GameType
import org.junit.Assert.assertEquals
import org.junit.Test

/** Names, types and states match ignoring case; an unknown state is IDLE; a missing room id is rejected. */
class GameChildSessionMapperTest {

    private fun room(json: String) = Gson().fromJson(json, ApiChildGameRoom::class.java)

    @Test
    fun mapsChildRoom() {
        val session = GameChildSessionMapper().toGameChildSession(
            room("""{"roomId":"r1","name":"ludo","type":"public","status":"active"}""")
        )

        assertEquals("r1", session.roomId)
        assertEquals(GameName.Ludo, session.name)
        assertEquals(GameType.PUBLIC, session.type)
        assertEquals(GameSessionState.ACTIVE, session.status)
        assertEquals(GameSessionState.IDLE, GameSessionStateMapper.parseState("paused"))
    }

    @Test(expected = InvalidResponseBodyException::class)
    fun rejectsMissingRoomId() {
        GameChildSessionMapper().toGameChildSession(room("""{"name":"Ludo","type":"RANDOM","status":"WAITING"}"""))
    }
}
