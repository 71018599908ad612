package app.valtara.mapper

import com.google.gson.Gson
import io.garbebex.network.entity.rooms.games.ApiRoomGamePlan
import io.garbebex.network.exception.InvalidResponseBodyException
import io.garbebex.valtara.domain.entity.game.GameBet
import org.junit.Assert.assertEquals
import org.junit.Test

/** A game plan becomes the bet the player picks (diamonds as a whole number); a plan without its reward is rejected. */
class GameBetMapperTest {

    private fun plan(json: String) = Gson().fromJson(json, ApiRoomGamePlan::class.java)

    @Test
    fun mapsPlanToBet() {
        val bet = GameBetMapper().toGameBet(plan("""{"_id":"p1","diamonds":50.0,"gariReward":90}"""))

        assertEquals(GameBet("p1", 50, 90), bet)
    }

    @Test(expected = InvalidResponseBodyException::class)
    fun rejectsPlanWithoutReward() {
        GameBetMapper().toGameBet(plan("""{"_id":"p1","diamonds":50.0}"""))
    }
}
