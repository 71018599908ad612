// The servers' stand-in (see StandIn.kt): the video rooms' battles on the garbebex-rooms socket namespace
// (RoomSocketHandlers). A host's random match (fe_battle_match_start, MatchBattle) is kept in the store's table
// "battleMatches" until it is cancelled (fe_battle_match_cancel), an invite (fe_battle_invite_send) in "battleInvites";
// each request is acked as {"data": ...}. The hosts a host may invite are the owners of the other active video rooms
// (rooms/battle/user-suggestions, ApiBattleSuggestedUsers), by name.
package server

import com.google.gson.JsonElement
import com.google.gson.JsonObject

object BattleHandlers {

    fun register(standIn: StandIn) {
        standIn.router.get("/rooms/battle/user-suggestions") { call ->
            val query = call.query("query").orEmpty()
            val rooms = StandIn.store.where("rooms") { it.str("mediaType") == "video" && it.str("roomStatus") == "active" && it.str("_id") != call.query("roomId") }
            val members = rooms.mapNotNull { room -> StandIn.store.user(room.str("ownerId"))?.let { room to it } }
                .filter { (_, owner) -> owner.str("name").orEmpty().contains(query, ignoreCase = true) }
                .map { (room, owner) ->
                    obj("memberId" to owner.str("_id"), "userId" to owner.str("_id"), "roomId" to room.str("_id"), "name" to owner.str("name"),
                        "photo" to owner.str("profilePic"), "country" to owner.str("countryCode"), "level" to owner.num("level").toString())
                }
            Reply.ok(obj("suggestionList" to arr(members), "hasMoreData" to false))
        }
        val ns = standIn.sockets.namespace(RoomSocketHandlers.NAMESPACE)
        ns.on("fe_battle_match_start") { client, data ->
            StandIn.store.add("battleMatches", obj("roomId" to data.obj().str("roomId"), "userId" to client.userId))
            obj("data" to obj())
        }
        ns.on("fe_battle_invite_send") { client, data ->
            StandIn.store.add("battleInvites", obj("fromUserId" to client.userId, "memberId" to data.obj().str("memberId")))
            obj("data" to obj())
        }
        ns.on("fe_battle_match_cancel") { _, data ->
            StandIn.store.remove("battleMatches") { it.str("roomId") == data.obj().str("roomId") }
            obj("data" to obj())
        }
    }

    /** The battle of the rooms [roomId] and [otherRoomId] ends with these scores: its pairing goes, and both sides'
     *  results (be_battle_end, RBattleResult) are sent to each room's channel. */
    fun endBattleAs(roomId: String, score: Int, otherRoomId: String, otherScore: Int) {
        StandIn.store.remove("battleMatches") { it.str("roomId") == roomId || it.str("roomId") == otherRoomId }
        fun result(room: String, mine: Int, theirs: Int) = obj("battleId" to "battle-$roomId", "roomId" to room, "score" to mine,
            "opponentScore" to theirs, "isWinner" to (mine > theirs), "status" to if (mine > theirs) "WIN" else if (mine < theirs) "LOSE" else "DRAW")
        val results = arr(listOf(result(roomId, score, otherScore), result(otherRoomId, otherScore, score)))
        val ns = StandIn.sockets.namespace(RoomSocketHandlers.NAMESPACE)
        listOf(roomId, otherRoomId).forEach { ns.emit(RoomSocketHandlers.channel(it), "be_battle_end", obj("data" to results)) }
    }

    private fun JsonElement.obj(): JsonObject = if (isJsonObject) asJsonObject else JsonObject()
}
