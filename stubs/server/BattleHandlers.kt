// The servers' stand-in (see StandIn.kt): the video rooms' battles on the garbebex-rooms socket namespace
// (RoomSocketHandlers). A host's random match (fe_battle_match_start, MatchBattle) is kept in the store's table
// "battleMatches" until it is cancelled (fe_battle_match_cancel); each request is acked as {"data": ...}.
package server

import com.google.gson.JsonElement
import com.google.gson.JsonObject

object BattleHandlers {

    fun register(standIn: StandIn) {
        val ns = standIn.sockets.namespace(RoomSocketHandlers.NAMESPACE)
        ns.on("fe_battle_match_start") { client, data ->
            StandIn.store.add("battleMatches", obj("roomId" to data.obj().str("roomId"), "userId" to client.userId))
            obj("data" to obj())
        }
        ns.on("fe_battle_match_cancel") { _, data ->
            StandIn.store.remove("battleMatches") { it.str("roomId") == data.obj().str("roomId") }
            obj("data" to obj())
        }
    }

    private fun JsonElement.obj(): JsonObject = if (isJsonObject) asJsonObject else JsonObject()
}
