// The servers' stand-in (see StandIn.kt): the garbebex-rooms socket namespace (app.rooms.socket.RoomSocketClient).
// Each request the room code emits (app.room.socket.RoomSocketEventMapper names them) is acked from the store
// as {"data": ...}, the way RoomSocketAckParser reads it; the server events that RoomSocketEventNames lists
// are sent to the room's channel when the store changes. A test acts as a second user through the functions
// named "...As" (joinAs, seatAs, raiseHandAs, roleAs, commentAs), which change the store and send the same events.
package server

import com.google.gson.JsonElement
import com.google.gson.JsonObject

object RoomSocketHandlers {
    const val NAMESPACE = "garbebex-rooms"

    private val ns get() = StandIn.sockets.namespace(NAMESPACE)

    /** The room a client has joined, by the client. */
    private val joined = java.util.WeakHashMap<SocketHub.Client, String>()

    fun register(standIn: StandIn) {
        val ns = standIn.sockets.namespace(NAMESPACE)
        val join = { client: SocketHub.Client, data: JsonElement ->
            val roomId = data.obj().str("roomId")
            val userId = client.userId ?: client.query["userId"]
            val room = StandIn.store.find("rooms", roomId)
            if (room == null || userId == null) error("BASIC", "No room $roomId")
            else {
                joined[client] = roomId
                client.join(channel(roomId!!))
                joinAs(userId, roomId)
                ack(joinData(room, userId))
            }
        }
        ns.on("fe_join_room", join)
        ns.on("fe_join_room_not_logged", join)
        // A game room's join (its link, the games feed's room card, the matching screen's room) is the same join.
        ns.on("fe_game_join_private", join)
        ns.on("fe_leave_room") { client, _ -> leaveAs(me(client), joined.remove(client)); ack(obj()) }
        ns.on("fe_seat_myself") { client, data -> seatAs(me(client), joined[client], data.obj().str("seatId")); ack(obj()) }
        ns.on("fe_vacate_own_seat") { client, _ -> vacate(me(client), joined[client]); ack(obj()) }
        ns.on("fe_vacate_seat") { client, data -> vacate(data.obj().str("targetMemberId"), joined[client]); ack(obj()) }
        ns.on("fe_seat_member") { client, data -> seatAs(data.obj().str("targetMemberId"), joined[client], data.obj().str("seatId")); ack(obj()) }
        ns.on("fe_waitlist_join") { client, data -> raiseHandAs(me(client), joined[client], data.obj().str("seat")); ack(obj()) }
        ns.on("fe_waitlist_exit") { client, _ -> lowerHand(me(client), joined[client]); ack(obj()) }
        ns.on("fe_waitlist_deny") { client, data -> lowerHand(data.obj().str("targetMemberId"), joined[client]); ack(obj()) }
        ns.on("fe_waitlist_accept") { client, data ->
            val target = data.obj().str("targetMemberId")
            val seat = StandIn.store.where("roomWaitlist") { it.str("roomId") == joined[client] && it.str("userId") == target }.firstOrNull()?.str("seat")
            lowerHand(target, joined[client])
            seatAs(target, joined[client], seat)
            ack(obj())
        }
        ns.on("fe_waitlist_get") { client, _ -> ack(arr(waitlist(joined[client]))) }
        ns.on("fe_get_member_attributes") { client, data ->
            val ids = data.obj().getAsJsonArray("membersIds")?.map { it.asString } ?: emptyList()
            ack(arr(ids.mapNotNull { member(it, joined[client]) }))
        }
        ns.on("fe_send_channel_message") { client, data ->
            val message = data.obj().getAsJsonObject("message")
            comment(me(client), joined[client], message?.str("body").orEmpty())
            ack(obj())
        }
        ns.on("fe_mute_myself") { client, data ->
            memberRow(me(client), joined[client])?.addProperty("isMuted", data.obj().bool("isMuted"))
            seatsChanged(joined[client])
            ack(obj())
        }
        ns.on("fe_like_room") { client, _ ->
            StandIn.store.find("rooms", joined[client])?.let { it.addProperty("likes", it.num("likes") + 1) }
            ns.emit(channel(joined[client].orEmpty()), "be_room_liked", obj("memberId" to me(client)))
            ack(obj())
        }
        ns.on("fe_close_room") { client, _ ->
            val roomId = joined[client]
            StandIn.store.find("rooms", roomId)?.addProperty("roomStatus", "notactive")
            ns.emit(channel(roomId.orEmpty()), "be_room_closed", obj("roomId" to roomId))
            ack(obj())
        }
        ns.on("fe_submit_answer") { client, data ->
            val question = StandIn.store.find("quizQuestions", data.obj().str("questionId"))
            RoomQuizHandlers.answerAs(me(client) ?: "", question?.str("quizId"), data.obj().str("questionId"), data.obj().num("selectedOption").toInt())
            ack(obj())
        }
        ns.on("fe_will_close_room") { _, _ -> ack(obj("shouldClose" to true)) }
        ns.on("fe_reset_admins") { client, _ -> resetRole(joined[client], "admin"); ack(obj()) }
        ns.on("fe_reset_moderators") { client, _ -> resetRole(joined[client], "moderator"); ack(obj()) }
        // A host's ban keeps the member banned (the room's banned members) and takes them out of the room; banned false lifts it.
        ns.on("fe_ban_from_room") { client, data ->
            val target = data.obj().str("targetMemberId")
            val banned = data.obj().bool("banned")
            memberRow(target, joined[client])?.addProperty("banned", banned)
            if (banned) leaveAs(target, joined[client])
            ack(obj())
        }
    }

    // What the second user of a test (or the app's user through the socket) does in a room.

    /** [userId] joins the room [roomId]: a member of it, sent to its channel. */
    fun joinAs(userId: String, roomId: String) {
        val room = StandIn.store.find("rooms", roomId) ?: error("no room $roomId")
        val row = memberRow(userId, roomId)
        if (row == null) {
            StandIn.store.add("roomMembers", obj("roomId" to roomId, "userId" to userId,
                "role" to if (room.str("ownerId") == userId) "owner" else "listener"))
        } else row.addProperty("left", false)
        ns.emit(channel(roomId), "be_member_joined", obj("member" to member(userId, roomId)))
        ns.emit(channel(roomId), "be_member_count_changed", obj("members" to count(roomId)))
        GameHandlers.memberJoined(userId, room)
        // The owner takes the first seat on joining.
        if (room.str("ownerId") == userId && seats(room).none { it.str("memberId") == userId }) seatAs(userId, roomId, seats(room).firstOrNull()?.str("id"))
    }

    /** [userId] takes the seat [seatId] (the first open one when null) of the room [roomId]. */
    fun seatAs(userId: String?, roomId: String?, seatId: String? = null) {
        val room = StandIn.store.find("rooms", roomId) ?: return
        userId ?: return
        val seats = seats(room)
        seats.filter { it.str("memberId") == userId }.forEach { it.addProperty("memberId", "") }
        val seat = seats.firstOrNull { it.str("id") == seatId && it.str("memberId").isNullOrEmpty() }
            ?: seats.firstOrNull { it.str("memberId").isNullOrEmpty() && it.str("state") == "open" } ?: return
        seat.addProperty("memberId", userId)
        memberRow(userId, roomId)?.let { row ->
            row.addProperty("seat", seat.str("id"))
            // A listener on a seat speaks: the seat table tells the room their stage role.
            if (row.str("role") == "listener") row.addProperty("role", "speaker")
        }
        seatsChanged(roomId)
        // A seated member waits no more.
        lowerHand(userId, roomId)
    }

    /** [userId] raises a hand: they wait for the seat [seat] of the room [roomId]. */
    fun raiseHandAs(userId: String?, roomId: String?, seat: String? = null) {
        userId ?: return
        roomId ?: return
        if (StandIn.store.where("roomWaitlist") { it.str("roomId") == roomId && it.str("userId") == userId }.isEmpty())
            StandIn.store.add("roomWaitlist", obj("roomId" to roomId, "userId" to userId, "seat" to seat))
        ns.emit(channel(roomId), "be_waitlist_changed", obj("members" to waitlist(roomId)))
    }

    /** The room's owner gives [userId] the [role] in the room [roomId] (owner, admin, moderator, listener): their member row keeps it. */
    fun roleAs(userId: String, roomId: String, role: String) {
        val row = memberRow(userId, roomId) ?: StandIn.store.add("roomMembers", obj("roomId" to roomId, "userId" to userId, "left" to true))
        row.addProperty("role", role)
        ns.emit(channel(roomId), "be_role_changed", obj("role" to role, "memberId" to userId))
    }

    /** Every member of the room [roomId] with the [role] back to a listener, the room told. */
    private fun resetRole(roomId: String?, role: String) {
        roomId ?: return
        StandIn.store.where("roomMembers") { it.str("roomId") == roomId && it.str("role") == role }.forEach { roleAs(it.str("userId")!!, roomId, "listener") }
    }

    /** [userId] comments [text] in the room [roomId], as the app writes a comment (a text message from its author). */
    fun commentAs(userId: String, roomId: String, text: String): JsonObject? {
        val user = StandIn.store.user(userId) ?: return null
        val author = obj("id" to userId, "signalingId" to userId, "name" to user.str("name"), "username" to user.str("username"),
            "avatar" to user.str("profilePic").orEmpty(), "role" to (memberRow(userId, roomId)?.str("role") ?: "listener"))
        val body = obj("messageId" to userId + System.currentTimeMillis(), "header" to obj("author" to author),
            "body" to obj("type" to "io.garbebex.audiorooms.domain.entity.message.Message.Text", "content" to text))
        return comment(userId, roomId, gson.toJson(body))
    }

    /** A comment of [userId] in the room [roomId], [body] as the app sends it (a room message in JSON): kept and sent to the room. */
    private fun comment(userId: String?, roomId: String?, body: String): JsonObject? {
        userId ?: return null
        roomId ?: return null
        val comment = StandIn.store.add("roomComments", obj("roomId" to roomId, "userId" to userId, "body" to body, "status" to "sent"))
        ns.emit(channel(roomId), "be_room_message_received", obj("message" to RoomHandlers.message(comment)))
        return comment
    }

    /** [userId] leaves the room [roomId]: their seat is freed and the room is told. */
    fun leaveAs(userId: String?, roomId: String?) {
        userId ?: return
        roomId ?: return
        vacate(userId, roomId)
        lowerHand(userId, roomId)
        memberRow(userId, roomId)?.addProperty("left", true)
        ns.emit(channel(roomId), "be_member_left", obj("memberId" to userId))
        ns.emit(channel(roomId), "be_member_count_changed", obj("members" to count(roomId)))
    }

    private fun vacate(userId: String?, roomId: String?) {
        val room = StandIn.store.find("rooms", roomId) ?: return
        val seats = seats(room).filter { it.str("memberId") == userId }
        if (seats.isEmpty()) return
        seats.forEach { it.addProperty("memberId", "") }
        memberRow(userId, roomId)?.let { row ->
            row.remove("seat")
            // A speaker off the seat listens again; the room is told (the seat table no longer holds them).
            if (row.str("role") == "speaker") {
                row.addProperty("role", "listener")
                ns.emit(channel(roomId!!), "be_member_attributes_changed", obj("memberAttributes" to obj("memberId" to userId, "role" to "listener")))
            }
        }
        seatsChanged(roomId)
    }

    private fun lowerHand(userId: String?, roomId: String?) {
        if (StandIn.store.remove("roomWaitlist") { it.str("roomId") == roomId && it.str("userId") == userId })
            ns.emit(channel(roomId.orEmpty()), "be_waitlist_changed", obj("members" to waitlist(roomId)))
    }

    private fun seatsChanged(roomId: String?) {
        val room = StandIn.store.find("rooms", roomId) ?: return
        ns.emit(channel(roomId!!), "be_seat_table_changed", obj("seats" to seatTable(room)))
    }

    /** The room's seats (kept in the room; an audio room has nine, a video room one, made on first use). */
    fun seats(room: JsonObject): List<JsonObject> {
        if (!room.has("seats")) {
            val count = if (room.str("mediaType") == "audio") 9 else 1
            room.add("seats", arr((0 until count).map { obj("id" to "seat-$it", "memberId" to "", "state" to "open") }))
        }
        return room.getAsJsonArray("seats").map { it.asJsonObject }
    }

    /** The seats as RSeat reads them: each with its member. */
    fun seatTable(room: JsonObject): List<JsonObject> = seats(room).map { seat ->
        seat.copy().apply { seat.str("memberId")?.takeIf { it.isNotEmpty() }?.let { add("member", member(it, room.str("_id"))) } }
    }

    /** The member [userId] of the room [roomId] as RMember reads it. */
    fun member(userId: String, roomId: String?): JsonObject? {
        val user = StandIn.store.user(userId) ?: return null
        val row = memberRow(userId, roomId)
        return obj("id" to userId, "signalingId" to userId, "userName" to user.str("username"), "name" to user.str("name"),
            "photo" to user.str("profilePic"), "role" to (row?.str("role") ?: "listener"), "isOnline" to (row != null && !row.bool("left")),
            "isMuted" to (row?.bool("isMuted") ?: false), "isCameraOn" to false, "isPaused" to false)
    }

    private fun waitlist(roomId: String?): List<JsonObject> =
        StandIn.store.where("roomWaitlist") { it.str("roomId") == roomId }.mapIndexed { i, row ->
            val user = StandIn.store.user(row.str("userId"))
            obj("position" to i + 1, "seat" to row.str("seat"), "userId" to row.str("userId"), "memberId" to row.str("userId"),
                "boosted" to false, "name" to user?.str("name"), "userName" to user?.str("username"), "photo" to user?.str("profilePic"))
        }

    private fun memberRow(userId: String?, roomId: String?): JsonObject? =
        StandIn.store.where("roomMembers") { it.str("roomId") == roomId && it.str("userId") == userId }.firstOrNull()

    private fun count(roomId: String) = StandIn.store.where("roomMembers") { it.str("roomId") == roomId && !it.bool("left") }.size

    /** The join's answer (RRoomJoin): the seats, the room (ApiRoomDetails) and the waiting list's size. */
    private fun joinData(room: JsonObject, userId: String): JsonObject {
        val details = RoomHandlers.room(room)
        details.add("ownerData", details.remove("profileData"))
        details.add("myMember", RoomHandlers.profile(userId)?.apply { addProperty("role", memberRow(userId, room.str("_id"))?.str("role")) })
        details.addProperty("isClosable", room.str("ownerId") == userId)
        details.remove("seats")
        details.remove("createdAt")
        return obj("userName" to StandIn.store.user(userId)?.str("username"), "zegoRtcToken" to StandIn.store.newId("rtc"),
            "seatTable" to seatTable(room), "room" to details, "waitlistCounter" to waitlist(room.str("_id")).size)
            .apply { GameHandlers.joinData(room)?.forEach { (key, value) -> add(key, toJson(value)) } }
    }

    fun channel(roomId: String) = "room:$roomId"

    /** Sends the server event [event] to the members of the room [roomId]. */
    fun emit(roomId: String, event: String, data: Any?) = ns.emit(channel(roomId), event, data)

    private fun me(client: SocketHub.Client): String? = client.userId ?: client.query["userId"]

    private fun JsonElement.obj(): JsonObject = if (isJsonObject) asJsonObject else JsonObject()

    private fun ack(data: Any?) = obj("data" to data)

    private fun error(type: String, message: String) = obj("error" to obj("type" to type, "message" to message))
}
