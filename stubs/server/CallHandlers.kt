// The servers' stand-in (see StandIn.kt): calls, paid chats and the garbebex-private-call and garbebex-dm-call namespaces.
// Answers app/chat/network/DmApi (messages, attachments, chat sessions, missed chats, gifts), GarbebexApiService's
// call-sessions/missed and selveren/SelveRenGiftApi from the store's tables "calls" (private calls), "chats" (paid chat
// sessions), "chatMessages", "callMessages" and "sentGifts"; the sockets' requests are acked from the same tables and the
// other side's events are sent to each side's clients. A test acts as the other side through acceptCallAs,
// messageAs, callAs, noAnswer, chatAs, acceptChatAs, replyAs and the invite lists.
package server

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

object CallHandlers : Handlers {
    const val PRIVATE_CALL = "garbebex-private-call"
    const val DM_CALL = "garbebex-dm-call"

    /** A call's and a chat's price per minute, in diamonds, when the callee's row names none. */
    private const val PRICE_PER_MINUTE = 10

    private fun store() = StandIn.store

    /** Sends a private call's server event to each client of [userId]. */
    private fun toPrivateCall(userId: String, event: String, data: Any?) =
        StandIn.sockets.namespace(PRIVATE_CALL).emitToUser(userId, event, data)

    /** Sends a paid chat's server event to each client of [userId]. */
    private fun toDmCall(userId: String, event: String, data: Any?) =
        StandIn.sockets.namespace(DM_CALL).emitToUser(userId, event, data)

    override fun register(standIn: StandIn) {
        val r = standIn.router
        r.get("/call-sessions/missed") { call -> missed(call, "calls") }
        r.get("/chat-sessions/missed") { call -> missed(call, "chats") }
        r.get("/chat-sessions/by-user") { call ->
            val me = call.userId ?: return@get Reply.unauthorized()
            val other = call.query("userId")?.takeIf { it.isNotEmpty() && it != "null" }
            val sessions = store().where("chats") { chat ->
                chat.str("status") == "ended" && me in members(chat) && (other == null || other in members(chat))
            }.sortedByDescending { it.num("startTime") }
            // The history asks by page number (its first page is 1) under the name offset.
            val limit = call.query("limit")?.toIntOrNull() ?: 20
            val page = sessions.drop(((call.query("offset")?.toIntOrNull() ?: 1) - 1).coerceAtLeast(0) * limit).take(limit)
            Reply.ok(obj("sessions" to page.map(::threadSession), "total" to sessions.size))
        }
        r.get("/messages") { call ->
            call.userId ?: return@get Reply.unauthorized()
            val chatId = call.query("sessionId")
            val messages = store().where("chatMessages") { it.str("roomId") == chatId }.sortedByDescending { it.str("createdAt") }
            val page = messages.drop(call.query("offset")?.toIntOrNull() ?: 0).take(call.query("limit")?.toIntOrNull() ?: 20)
            val users = page.mapNotNull { it.str("userId") }.distinct().mapNotNull { store().user(it) }
            Reply.ok(obj("totalMessages" to messages.size, "messages" to page.map(::dmMessage), "users" to users.map(::dmUser)))
        }
        r.post("/messages/attachments") { call -> attachment(call, "Image") }
        r.post("/messages/audio-attachments") { call -> attachment(call, "Audio") }
        r.post("/products/send-gifts") { call -> sendGifts(call) }
        privateCallEvents(standIn.sockets.namespace(PRIVATE_CALL))
        dmCallEvents(standIn.sockets.namespace(DM_CALL))
    }

    // ---- REST ----

    /** The signed-in user's sessions of [table] that they did not answer (an invite to them that ended unanswered). */
    private fun missed(call: Call, table: String): okhttp3.mockwebserver.MockResponse {
        val me = call.userId ?: return Reply.unauthorized()
        val rows = store().where(table) { it.str("receiverId") == me && it.str("status") == "missed" }
            .sortedByDescending { it.str("createdAt") }
            .drop(call.query("skip")?.toIntOrNull() ?: 0).take(call.query("limit")?.toIntOrNull() ?: 20)
        val sessions = rows.map { row ->
            obj("sessionId" to row.str("_id"), "createdAt" to row.str("createdAt"), "deductedAmount" to 0,
                "type" to (row.str("type") ?: "chat").lowercase(), "user" to profile(store().user(row.str("callerId"))))
        }
        return Reply.json(obj("sessions" to sessions))
    }

    private fun attachment(call: Call, type: String): okhttp3.mockwebserver.MockResponse {
        call.userId ?: return Reply.unauthorized()
        val urls = call.parts.filterKeys { it == "attachments" }.values.map { "https://cdn.app.example/attachments/" + store().newId("file") + "-" + it }
        return Reply.ok(obj("body" to "", "urls" to urls, "attachmentType" to type))
    }

    /** A gift sent in a call or a paid chat: its price in diamonds leaves the sender's wallet; the call or chat counts it. */
    private fun sendGifts(call: Call): okhttp3.mockwebserver.MockResponse {
        val sender = call.userId ?: return Reply.unauthorized()
        val body = call.json
        val productId = body.str("productId")
        val product = listOf("gifts", "products").firstNotNullOfOrNull { store().find(it, productId) }
            ?: return Reply.error(404, "No gift $productId")
        val quantity = body.num("quantity").coerceAtLeast(1)
        val recipients = body.getAsJsonArray("recipientsUserIds")?.map { it.asString }.orEmpty()
        val price = listOf("price", "diamonds", "minCost").map { product.num(it) }.firstOrNull { it > 0 } ?: 0L
        val total = price * quantity * recipients.size.coerceAtLeast(1)
        if (store().diamonds(sender) < total) return Reply.error(400, "Not enough diamonds")
        store().credit(sender, -total)
        val roomId = body.str("roomId")
        store().add("sentGifts", obj("senderId" to sender, "recipientIds" to recipients, "productId" to productId,
            "quantity" to quantity, "diamonds" to total, "roomId" to roomId))
        listOf("calls", "chats").mapNotNull { store().find(it, roomId) }.forEach { it.addProperty("giftDiamonds", it.num("giftDiamonds") + total) }
        return Reply.json(obj())
    }

    // ---- garbebex-private-call ----

    private fun privateCallEvents(ns: SocketHub.Namespace) {
        ns.on("fe_private_call_send_invite") { client, data -> invite(client.userId, data.asObj().str("userId"), data.asObj()) }
        ns.on("fe_private_call_send_random_invite") { client, data ->
            val other = store().table("users").firstOrNull { it.str("_id") != client.userId }?.str("_id")
            invite(client.userId, other, data.asObj().apply { addProperty("callType", "RANDOM_CALL") })
        }
        ns.on("fe_private_call_accept_invite") { client, data -> acceptCall(client.userId, data.asObj().str("roomId")) }
        ns.on("fe_private_call_decline_invite") { client, data ->
            val roomId = data.asObj().str("roomId")
            val row = store().find("calls", roomId)?.takeIf { it.str("receiverId") == client.userId && it.str("status") == "invited" }
                ?: return@on error("INVITE_NOT_FOUND", "No invite $roomId")
            row.addProperty("status", "declined")
            toPrivateCall(row.str("callerId")!!, "be_private_call_invite_declined", obj("roomId" to roomId))
            obj("data" to obj("roomId" to roomId))
        }
        ns.on("fe_private_call_cancel_invite") { client, data ->
            val to = data.asObj().str("userId")
            val row = store().where("calls") { it.str("callerId") == client.userId && it.str("status") == "invited" && (to == null || it.str("receiverId") == to) }
                .lastOrNull() ?: return@on error("INVITE_NOT_FOUND", "No invite to $to")
            row.addProperty("status", "missed")
            toPrivateCall(row.str("receiverId")!!, "be_private_call_invite_canceled", obj("caller" to member(row.str("callerId"))))
            obj()
        }
        ns.on("fe_private_call_end") { client, _ -> endCall(client.userId) }
        for (event in listOf("fe_private_call_mute_myself", "fe_private_call_mirror_myself", "fe_face_detected", "fe_change_status")) {
            ns.on(event) { client, data ->
                val row = activeCall(client.userId) ?: return@on error("CALL_NOT_FOUND", "No call")
                val attrs = obj("userId" to client.userId)
                data.asObj().get("isMuted")?.let { attrs.add("isMuted", it) }
                data.asObj().get("isMirror")?.let { attrs.add("isMirror", it) }
                data.asObj().get("faceDetected")?.let { attrs.add("faceDetected", it) }
                members(row).forEach { toPrivateCall(it, "be_private_call_member_attributes_changed", attrs) }
                obj()
            }
        }
        ns.on("fe_private_call_send_message") { client, data ->
            val row = activeCall(client.userId) ?: return@on error("CALL_NOT_FOUND", "No call")
            val message = data.asObj().getAsJsonObject("message") ?: JsonObject()
            sendCallMessage(client.userId!!, row, message.str("body").orEmpty())
            obj()
        }
        ns.on("fe_private_call_delete_message") { _, _ -> obj() }
        ns.on("fe_private_call_pin_message") { _, _ -> obj() }
    }

    private fun invite(callerId: String?, receiverId: String?, data: JsonObject): JsonObject {
        callerId ?: return error("UNAUTHORIZED", "Not signed in")
        val receiver = store().user(receiverId) ?: return error("USER_NOT_FOUND", "No user $receiverId")
        val row = store().add("calls", obj("callerId" to callerId, "receiverId" to receiverId,
            "type" to (data.str("callType") ?: "PRIVATE_CALL"), "currencyType" to data.num("currencyType"),
            "source" to data.str("callingSource"), "status" to "invited"))
        toPrivateCall(receiverId!!, "be_private_call_invite_received", obj("caller" to member(callerId),
            "roomId" to row.str("_id"), "diamondsPerMinute" to price(receiver), "beansPerMinute" to 0,
            "diamondsPerMinuteInInr" to 0, "beansPerMinuteInInr" to 0, "currencyType" to row.num("currencyType"),
            "callType" to row.str("type")))
        return obj("data" to obj("roomId" to row.str("_id")))
    }

    private fun acceptCall(userId: String?, roomId: String?): JsonObject {
        val row = store().find("calls", roomId)?.takeIf { it.str("receiverId") == userId && it.str("status") == "invited" }
            ?: return error("INVITE_NOT_FOUND", "No invite $roomId")
        row.addProperty("status", "active")
        row.addProperty("startTime", System.currentTimeMillis())
        val caller = row.str("callerId")!!
        val owner = row.str("receiverId")!!
        val started = obj(
            "contentOwner" to contentOwner(store().user(owner)),
            "options" to obj("channelId" to roomId, "ownerUserId" to owner, "callerUserId" to caller,
                "zegoCallerToken" to "rtc-" + caller, "zegoContentOwnerToken" to "rtc-" + owner, "pushUrl" to null),
            "caller" to member(caller),
            "ownerAttributes" to obj("userId" to owner, "isMuted" to false, "isOnline" to true),
            "callerAttributes" to obj("userId" to caller, "isMuted" to false, "isOnline" to true),
            "callSession" to obj("duration" to 0, "startTime" to row.num("startTime"), "offlineDurationMs" to 0,
                "timeLeftMs" to 60 * 60_000, "currencyType" to row.num("currencyType"), "callType" to row.str("type")),
        )
        members(row).forEach { toPrivateCall(it, "be_private_call_started", started) }
        return obj()
    }

    private fun activeCall(userId: String?): JsonObject? =
        store().where("calls") { it.str("status") == "active" && userId in members(it) }.lastOrNull()

    private fun endCall(userId: String?): JsonObject {
        val row = activeCall(userId) ?: return error("CALL_NOT_FOUND", "No call")
        row.addProperty("status", "ended")
        val duration = ((System.currentTimeMillis() - row.num("startTime")) / 1000).toInt()
        row.addProperty("duration", duration)
        val ended = obj("reason" to "HungUp", "duration" to duration, "giftEarning" to row.num("giftDiamonds"),
            "callEarning" to 0, "giftEarningInInr" to 0, "callEarningInInr" to 0,
            "startSessionAgainBuffer" to obj("bufferExpireAt" to 0, "receiverId" to row.str("receiverId")))
        members(row).forEach { toPrivateCall(it, "be_private_call_ended", ended) }
        return obj()
    }

    private fun sendCallMessage(userId: String, row: JsonObject, body: String) {
        val message = store().add("callMessages", obj("roomId" to row.str("_id"), "userId" to userId, "body" to body))
        val payload = obj("message" to obj("messageId" to message.str("_id"), "body" to body, "userId" to userId,
            "timestamp" to message.str("createdAt"), "status" to "sent"))
        // Both sides get it: the sender's own message (a text, a gift) shows on its page when the server sends it back.
        members(row).forEach { toPrivateCall(it, "be_private_call_message_received", payload) }
    }

    // ---- garbebex-dm-call ----

    private fun dmCallEvents(ns: SocketHub.Namespace) {
        ns.on("fe_chat_send_invite") { client, data -> chatInvite(client.userId, data.asObj().str("receiverUserId"), data.asObj()) }
        ns.on("fe_chat_accept_invite") { client, data -> acceptChat(client.userId, data.asObj().str("roomId")) }
        ns.on("fe_chat_decline_invite") { client, data ->
            val roomId = data.asObj().str("roomId")
            val row = store().find("chats", roomId)?.takeIf { it.str("receiverId") == client.userId && it.str("status") == "invited" }
                ?: return@on error("INVITE_NOT_FOUND", "No invite $roomId")
            row.addProperty("status", "declined")
            toDmCall(row.str("callerId")!!, "be_chat_invite_declined", obj("roomId" to roomId, "user" to dmUser(store().user(client.userId))))
            obj("data" to obj("roomId" to roomId))
        }
        ns.on("fe_chat_cancel_invite") { client, data ->
            val roomId = data.asObj().str("roomId")
            val row = store().find("chats", roomId)?.takeIf { it.str("callerId") == client.userId && it.str("status") == "invited" }
                ?: return@on error("INVITE_NOT_FOUND", "No invite $roomId")
            row.addProperty("status", "missed")
            toDmCall(row.str("receiverId")!!, "be_chat_invite_canceled", obj("roomId" to roomId, "user" to dmUser(store().user(client.userId))))
            obj()
        }
        ns.on("fe_chat_end") { client, data -> endChat(client.userId, data.asObj().str("roomId")) }
        ns.on("fe_chat_send_message") { client, data ->
            val roomId = data.asObj().str("roomId")
            val row = store().find("chats", roomId)?.takeIf { it.str("status") == "active" && client.userId in members(it) }
                ?: return@on error("CHAT_NOT_FOUND", "No chat $roomId")
            val sent = data.asObj().get("message")?.let(::jsonObject) ?: JsonObject()
            obj("data" to obj("message" to chatMessage(client.userId!!, row, sent)))
        }
        ns.on("fe_chat_change_typing") { client, data ->
            val roomId = data.asObj().str("roomId")
            store().find("chats", roomId)?.let { row ->
                members(row).filter { it != client.userId }.forEach {
                    toDmCall(it, "be_chat_member_attributes_changed", obj("roomId" to roomId, "userId" to client.userId,
                        "isOnline" to true, "isTyping" to data.asObj().bool("isTyping")))
                }
            }
            obj()
        }
        ns.on("fe_chat_change_message_attributes") { client, data ->
            val roomId = data.asObj().str("roomId")
            val attributes = data.asObj().getAsJsonArray("attributes") ?: com.google.gson.JsonArray()
            for (attrs in attributes.map { it.asJsonObject }) {
                val message = store().find("chatMessages", attrs.str("messageId")) ?: continue
                val kept = message.getAsJsonObject("attributes") ?: JsonObject().also { message.add("attributes", it) }
                for ((key, value) in attrs.entrySet()) if (key != "message") kept.add(key, value)
            }
            store().find("chats", roomId)?.let { row ->
                members(row).filter { it != client.userId }.forEach {
                    toDmCall(it, "be_chat_message_attributes_changed", obj("roomId" to roomId, "attributes" to attributes))
                }
            }
            obj()
        }
    }

    private fun chatInvite(callerId: String?, receiverId: String?, data: JsonObject): JsonObject {
        callerId ?: return error("UNAUTHORIZED", "Not signed in")
        val receiver = store().user(receiverId) ?: return error("USER_NOT_FOUND", "No user $receiverId")
        val row = store().add("chats", obj("callerId" to callerId, "receiverId" to receiverId, "type" to "chat",
            "currencyType" to data.num("currencyType"), "paymentType" to (data.str("paymentType") ?: "PAID"),
            "source" to data.str("inviteSource"), "status" to "invited", "diamondsPerMinute" to price(receiver)))
        toDmCall(receiverId!!, "be_chat_invite_received", obj("roomId" to row.str("_id"),
            "user" to dmUser(store().user(callerId)), "info" to currencyInfo(row)))
        return obj("data" to obj("roomId" to row.str("_id")))
    }

    private fun acceptChat(userId: String?, roomId: String?): JsonObject {
        val row = store().find("chats", roomId)?.takeIf { it.str("receiverId") == userId && it.str("status") == "invited" }
            ?: return error("INVITE_NOT_FOUND", "No invite $roomId")
        row.addProperty("status", "active")
        row.addProperty("startTime", System.currentTimeMillis())
        val started = chatStarted(row)
        members(row).forEach { toDmCall(it, "be_chat_started", started) }
        return obj()
    }

    /** A started chat's be_chat_started: its session, its initiator and its receiver. */
    private fun chatStarted(row: JsonObject): JsonObject {
        val roomId = row.str("_id")
        val session = currencyInfo(row).apply {
            addProperty("roomId", roomId)
            addProperty("duration", 0)
            addProperty("startTime", row.num("startTime"))
            addProperty("offlineDurationMs", 0)
            addProperty("freeDuration", 0)
            addProperty("timeLeftMs", 60 * 60_000)
        }
        return obj("session" to session, "initiator" to dmMember(row.str("callerId"), roomId),
            "receiver" to dmMember(row.str("receiverId"), roomId))
    }

    private fun endChat(userId: String?, roomId: String?): JsonObject {
        val row = store().find("chats", roomId)?.takeIf { it.str("status") == "active" && userId in members(it) }
            ?: return error("CHAT_NOT_FOUND", "No chat $roomId")
        row.addProperty("status", "ended")
        val duration = ((System.currentTimeMillis() - row.num("startTime")) / 1000).toInt()
        row.addProperty("duration", duration)
        val ended = obj("reason" to "HungUp", "roomId" to roomId, "duration" to duration, "chatEarning" to 0,
            "giftEarning" to row.num("giftDiamonds"), "chatEarningInInr" to 0, "giftEarningInInr" to 0,
            "startSessionAgainBuffer" to obj("bufferExpireAt" to 0, "receiverId" to row.str("receiverId")))
        members(row).forEach { toDmCall(it, "be_chat_ended", ended) }
        return obj()
    }

    /** Keeps a message of [userId] in the chat [row] and sends it to the other side: the message as the app reads it. */
    private fun chatMessage(userId: String, row: JsonObject, sent: JsonObject): JsonObject {
        val message = store().add("chatMessages", obj("roomId" to row.str("_id"), "userId" to userId,
            "type" to (sent.str("type") ?: "Default"), "data" to (sent.getAsJsonObject("data") ?: obj("body" to "")),
            "attributes" to obj("isSent" to true, "isRead" to false, "isDelete" to false, "isEdited" to false)))
        sent.str("messageId")?.let { message.addProperty("clientMessageId", it) }
        val payload = dmMessage(message)
        members(row).filter { it != userId }.forEach {
            toDmCall(it, "be_chat_message_received", obj("roomId" to row.str("_id"), "message" to payload))
        }
        return payload
    }

    // ---- the profile's call settings ----

    /**
     * Adds to [profile] (a user as ApiUserProfileData) the calls the user takes, from the store's "callSettings": the
     * profile's type (a creator takes paid calls), the permissions the user has not set themselves, the prices and
     * earnings per minute, and each call's flag: "on" while the user takes that call and is in no call or chat, else "off".
     */
    fun addCallSettings(user: JsonObject, profile: JsonObject) {
        val id = user.str("_id")
        val settings = store().find("callSettings", id) ?: return
        settings.str("profileType")?.let { profile.add("profileType", obj("name" to it)) }
        val permissions = profile.getAsJsonObject("permissions") ?: JsonObject().also { profile.add("permissions", it) }
        settings.getAsJsonObject("permissions")?.entrySet()?.forEach { (key, value) -> if (!permissions.has(key)) permissions.add(key, value) }
        for ((key, value) in settings.entrySet()) if (key.startsWith("pricePerMinute") || key.startsWith("earningsPerMinute")) profile.add(key, value)
        val busy = store().where("calls") { it.str("status") == "active" && id in members(it) }.isNotEmpty() ||
            store().where("chats") { it.str("status") == "active" && id in members(it) }.isNotEmpty()
        for ((flag, permission) in listOf("selveRenFlag" to "receiveSelveRen", "audioCallFlag" to "receiveAudioCall", "velveTraFlag" to "receiveVelveTra")) {
            profile.addProperty(flag, if (!busy && permissions.get(permission)?.takeIf { it.isJsonPrimitive }?.asBoolean == true) "on" else "off")
        }
    }

    // ---- the other side, as a test acts it ----

    /** The private-call invites waiting for [userId]'s answer. */
    fun callInvitesTo(userId: String): List<JsonObject> = synchronized(store()) {
        store().where("calls") { it.str("receiverId") == userId && it.str("status") == "invited" }.map { it.copy() }
    }

    /** [userId] accepts the private-call invite [roomId]: both sides get the call's start. */
    fun acceptCallAs(userId: String, roomId: String): JsonObject = synchronized(store()) { acceptCall(userId, roomId) }

    /** [userId] ends the call they are in: both sides get its end. */
    fun endCallAs(userId: String): JsonObject = synchronized(store()) { endCall(userId) }

    /** [userId] writes [text] in their call's chat, as the app writes a message (a text from its author): both sides get it. */
    fun messageAs(userId: String, text: String) = synchronized(store()) {
        val row = activeCall(userId) ?: error("no call of $userId")
        val user = store().user(userId)
        val author = obj("id" to userId, "signalingId" to userId, "name" to user?.str("name"), "username" to user?.str("username"),
            "avatar" to user?.str("profilePic").orEmpty(), "role" to "listener")
        sendCallMessage(userId, row, gson.toJson(obj("messageId" to store().newId("messages"), "header" to obj("author" to author),
            "body" to obj("type" to "io.garbebex.audiorooms.domain.entity.message.Message.Text", "content" to text))))
    }

    /** [callerId] calls [receiverId]: the invite's room id. */
    fun callAs(callerId: String, receiverId: String): String = synchronized(store()) {
        invite(callerId, receiverId, obj("callType" to "PRIVATE_CALL")).getAsJsonObject("data").str("roomId")!!
    }

    /** The invite [roomId] went unanswered: it is a missed call of its receiver, and its caller hears no answer. */
    fun noAnswer(roomId: String) = synchronized(store()) {
        val row = store().find("calls", roomId) ?: error("no call $roomId")
        row.addProperty("status", "missed")
        toPrivateCall(row.str("callerId")!!, "be_private_call_no_answer", obj("roomId" to roomId))
    }

    /** The paid-chat invites waiting for [userId]'s answer. */
    fun chatInvitesTo(userId: String): List<JsonObject> = synchronized(store()) {
        store().where("chats") { it.str("receiverId") == userId && it.str("status") == "invited" }.map { it.copy() }
    }

    /** [callerId] asks [receiverId] for a paid chat: the invite's room id. */
    fun chatAs(callerId: String, receiverId: String): String = synchronized(store()) {
        chatInvite(callerId, receiverId, obj("paymentType" to "PAID")).getAsJsonObject("data").str("roomId")!!
    }

    /** [userId] accepts the paid-chat invite [roomId]: both sides get the chat's start. */
    fun acceptChatAs(userId: String, roomId: String): JsonObject = synchronized(store()) { acceptChat(userId, roomId) }

    /** [userId] writes [text] in the chat [roomId]: the other side gets it. */
    fun replyAs(userId: String, roomId: String, text: String): JsonObject = synchronized(store()) {
        val row = store().find("chats", roomId) ?: error("no chat $roomId")
        chatMessage(userId, row, obj("type" to "Default", "data" to obj("body" to text)))
    }

    /** The messages kept for the chat [roomId], oldest first. */
    fun chatMessages(roomId: String): List<JsonObject> = synchronized(store()) {
        store().where("chatMessages") { it.str("roomId") == roomId }.map { it.copy() }
    }

    // ---- shapes ----

    private fun members(row: JsonObject) = listOfNotNull(row.str("callerId"), row.str("receiverId"))

    private fun error(type: String, message: String) = obj("error" to obj("type" to type, "message" to message))

    private fun JsonElement.asObj(): JsonObject = if (isJsonObject) asJsonObject else JsonObject()

    /** A JSON object, or one written into a string (the app's Gson writes a chat message as a string). */
    private fun jsonObject(element: JsonElement): JsonObject? = when {
        element.isJsonObject -> element.asJsonObject
        element.isJsonPrimitive -> runCatching { JsonParser.parseString(element.asString).asJsonObject }.getOrNull()
        else -> null
    }

    private fun price(user: JsonObject?): Int = listOfNotNull(user, store().find("callSettings", user?.str("_id")))
        .map { it.num("pricePerMinute").toInt() }.firstOrNull { it > 0 } ?: PRICE_PER_MINUTE

    private fun displayName(user: JsonObject?) = listOfNotNull(user?.str("name"), user?.str("lastName")).joinToString(" ")

    /** A user as the profile classes read it (ApiUserProfileData). */
    private fun profile(user: JsonObject?): JsonObject? = user?.copy()?.apply {
        addProperty("id", str("_id"))
        addProperty("userId", str("_id"))
        remove("gender")
    }

    private fun member(userId: String?): JsonObject {
        val user = store().user(userId)
        return obj("userId" to userId, "photo" to user?.str("profilePic"), "name" to displayName(user))
    }

    private fun contentOwner(user: JsonObject?) = obj("userId" to user?.str("_id"), "status" to "oncall",
        "diamondsPerMinute" to price(user), "photo" to user?.str("profilePic"), "name" to displayName(user))

    /** A user as the chat's classes read it (ApiDMUser). */
    private fun dmUser(user: JsonObject?): JsonObject? = user?.let {
        obj("userId" to it.str("_id"), "photo" to it.str("profilePic"), "name" to displayName(it), "nickname" to it.str("username"),
            "country" to it.str("countryCode"), "status" to "online", "pricePerMinuteChat" to price(it))
    }

    private fun dmMember(userId: String?, roomId: String?) = obj("user" to dmUser(store().user(userId)),
        "attributes" to obj("userId" to userId, "isOnline" to true, "isTyping" to false, "roomId" to roomId))

    private fun currencyInfo(row: JsonObject) = obj("diamondsPerMinute" to row.num("diamondsPerMinute"), "diamondsPerMinuteInInr" to 0,
        "beansPerMinute" to 0, "beansPerMinuteInInr" to 0, "currencyType" to row.num("currencyType"),
        "paymentType" to (row.str("paymentType") ?: "PAID"))

    /** A kept chat message as the app reads it (ApiDMMessage). */
    private fun dmMessage(row: JsonObject) = obj("messageId" to row.str("_id"), "author" to dmUser(store().user(row.str("userId"))),
        "type" to row.str("type"), "data" to row.get("data"), "createdAt" to row.str("createdAt"),
        "attributes" to (row.getAsJsonObject("attributes")?.copy()?.apply { addProperty("messageId", row.str("_id")) }),
        "userId" to row.str("userId"))

    /** An ended chat as the history reads it (ApiDMThreadSession). */
    private fun threadSession(row: JsonObject) = obj("roomId" to row.str("_id"), "initiatorUserId" to row.str("callerId"),
        "receiverUserId" to row.str("receiverId"), "duration" to row.num("duration"), "amountDiamonds" to row.num("diamondsPerMinute") * (row.num("duration") / 60),
        "diamondsPerMinute" to row.num("diamondsPerMinute"), "startTime" to row.num("startTime"), "offlineDurationMs" to 0,
        "currencyType" to row.num("currencyType"), "paymentType" to (row.str("paymentType") ?: "PAID"), "freeDuration" to 0)
}
