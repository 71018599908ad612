// The servers' stand-in (see StandIn.kt): the rooms' gifts and effects (io.garbebex.network.service.rooms.RoomAssetsApi)
// and the rooms' polls (app.poll.api.PollApi). Gifts are the store's table "gifts" (ApiRoomAsset, with their
// category in "giftCategories"); a gift sent costs its sender the gift's diamonds (the wallet, Store.credit) and is
// kept in "sentGifts". The room store's other items (themes, entrances...) are the table "storeItems", served in the
// quick store by their type; one bought costs its diamonds and is kept in "userProducts". Polls are kept in "polls",
// their answers in "pollAnswers"; the room hears of each through the garbebex-rooms namespace.
package server

import com.google.gson.JsonObject

object RoomAssetHandlers {

    fun register(standIn: StandIn) {
        val r = standIn.router
        val store = { StandIn.store }

        r.get("/product-categories") { call ->
            // The app's gift repository sends its user's id under "type": every gift category is served.
            Reply.json(store().table("giftCategories").map { obj("id" to it.str("_id"), "name" to it.str("name")) })
        }
        r.get("/products") { call ->
            val categoryId = call.query("categoryId")
            Reply.json(gifts { categoryId.isNullOrEmpty() || it.str("categoryId") == categoryId })
        }
        r.get("/products/quick-gifts") { Reply.json(gifts { it.bool("quick") }) }
        r.get("/products/quick-gifts-personalized") { Reply.json(gifts { it.bool("quick") }) }
        r.get("/v2/products/quick-store") {
            val items = store().table("storeItems").groupBy { it.str("type") }.map { (type, rows) -> obj("type" to type, "effects" to rows.map { asset(it) }) }
            Reply.json(listOf(obj("type" to "gift", "effects" to gifts { it.bool("quick") })) + items)
        }
        r.get("/products/user-products") { call ->
            val userId = call.userId ?: call.query("userId")
            val owned = store().where("userProducts") { it.str("userId") == userId && (call.query("type") == null || it.str("type") == call.query("type")) }
            Reply.json(owned.mapNotNull { row -> storeAsset(row.str("productId"))?.let { asset(it).apply { addProperty("applied", row.bool("applied")); addProperty("isPurchased", true) } } })
        }
        r.post("/products/set-user-product") { call ->
            val userId = call.userId ?: call.query("userId")
            store().where("userProducts") { it.str("userId") == userId && it.str("type") == call.query("type") }.forEach {
                it.addProperty("applied", it.str("productId") == call.query("id"))
            }
            Reply.json(obj())
        }
        r.get("/effects/by-id") { call ->
            val gift = storeAsset(call.query("id")) ?: return@get Reply.error(404, "No effect ${call.query("id")}")
            Reply.json(effect(gift))
        }
        r.post("/effects/buy") { call ->
            val userId = call.userId ?: call.query("userId") ?: return@post Reply.unauthorized()
            val gift = storeAsset(call.query("id")) ?: return@post Reply.error(404, "No effect ${call.query("id")}")
            if (store().diamonds(userId) < gift.num("minCost")) return@post Reply.error(402, "Not enough diamonds")
            store().credit(userId, -gift.num("minCost"))
            store().add("userProducts", obj("userId" to userId, "productId" to gift.str("_id"), "type" to call.query("type"), "applied" to false))
            Reply.json(obj())
        }
        // Sending gifts, from a room, a profile, a chat or a private call.
        for (place in listOf("audio-room", "live-room", "profile", "chat", "private-call")) {
            r.post("/products/send-gifts/$place") { call -> sendGifts(call, call.query("roomId")) }
        }
        r.post("/v2/products/send-gifts") { call -> sendGifts(call, call.json.str("roomId")) }
        r.get("/users/ads-count/gift-widget") { Reply.ok(obj("currentCount" to 0, "maxCount" to 0, "rewardAmount" to 0)) }

        // Polls: created by the room's host, answered by its members.
        r.post("/poll/create") { call ->
            val body = call.json
            val roomId = body.str("roomId") ?: return@post Reply.error(400, "No room")
            val options = body.getAsJsonArray("options")?.map { it.asString } ?: emptyList()
            createPollAs(call.userId, roomId, body.str("question"), options, body.num("duration"), body.num("timeToAnswer"))
            Reply.ok(null)
        }
        r.post("/poll/submitPollAnswer") { call ->
            val pollId = call.json.num("pollId")
            val poll = store().where("polls") { it.num("pollId") == pollId }.firstOrNull() ?: return@post Reply.error(404, "No poll $pollId")
            if (poll.str("state") != "active") return@post Reply.error(400, "The poll has ended")
            store().remove("pollAnswers") { it.num("pollId") == pollId && it.str("userId") == call.userId }
            store().add("pollAnswers", obj("pollId" to pollId, "userId" to call.userId, "optionId" to call.json.str("optionId")))
            Reply.ok(null)
        }
    }

    /** [userId] starts a poll in the room [roomId], as the poll's create request does: the room's members hear of it. */
    fun createPollAs(userId: String?, roomId: String, question: String?, options: List<String>, duration: Long = 30, timeToAnswer: Long = 10): Long {
        val pollId = StandIn.store.table("polls").size + 1L
        val choices = options.mapIndexed { i, name -> obj("id" to "option-${i + 1}", "name" to name) }
        val poll = StandIn.store.add("polls", obj("pollId" to pollId, "roomId" to roomId, "ownerId" to userId, "question" to question,
            "options" to choices, "duration" to duration, "timeToAnswer" to timeToAnswer, "state" to "active"))
        RoomSocketHandlers.emit(roomId, "be_poll_started", obj("poll" to poll(poll)))
        return pollId
    }

    /** The poll [pollId]'s time ends: its most chosen option is the room's result. */
    fun endPoll(pollId: Long) {
        val poll = StandIn.store.where("polls") { it.num("pollId") == pollId }.firstOrNull() ?: return
        poll.addProperty("state", "ended")
        val votes = StandIn.store.where("pollAnswers") { it.num("pollId") == pollId }.groupingBy { it.str("optionId") }.eachCount()
        val winner = poll.getAsJsonArray("options").map { it.asJsonObject }.maxByOrNull { votes[it.str("id")] ?: 0 }
        RoomSocketHandlers.emit(poll.str("roomId").orEmpty(), "be_poll_ended",
            obj("result" to obj("question" to poll.str("question"), "option" to winner?.str("name"))))
    }

    /** [userId] answers the poll [pollId] with its option [optionId], as the answer's request does. */
    fun answerPollAs(userId: String, pollId: Long, optionId: String) {
        StandIn.store.add("pollAnswers", obj("pollId" to pollId, "userId" to userId, "optionId" to optionId))
    }

    private fun poll(poll: JsonObject): JsonObject {
        val owner = StandIn.store.user(poll.str("ownerId"))
        return obj("pollId" to poll.num("pollId"), "question" to poll.str("question"), "options" to poll.get("options"),
            "owner" to owner?.let { obj("userId" to it.str("_id"), "memberId" to it.str("_id"), "name" to it.str("name"), "photo" to it.str("profilePic")) },
            "attributes" to obj("state" to poll.str("state"), "currentPollTime" to 0, "topGifters" to emptyList<Any>()),
            "configuration" to obj("duration" to poll.num("duration"), "timeToAnswer" to poll.num("timeToAnswer")))
    }

    /** Sends the body's gift (SendGiftsPayload) to its recipients: the sender pays its diamonds, or is refused without them. */
    private fun sendGifts(call: Call, roomId: String?): okhttp3.mockwebserver.MockResponse {
        val userId = call.userId ?: call.query("userId") ?: return Reply.unauthorized()
        val body = call.json
        val gift = StandIn.store.find("gifts", body.str("productId")) ?: return Reply.error(404, "No gift ${body.str("productId")}")
        val recipients = body.getAsJsonArray("recipientsUserIds")?.map { it.asString }?.ifEmpty { null }
            ?: listOfNotNull(call.query("recipientUserId"))
        val quantity = call.query("quantity")?.toLongOrNull() ?: 1
        val cost = gift.num("minCost") * quantity * recipients.size.coerceAtLeast(1)
        if (StandIn.store.diamonds(userId) < cost) return Reply.error(402, "Not enough diamonds")
        StandIn.store.credit(userId, -cost)
        StandIn.store.add("sentGifts", obj("senderId" to userId, "productId" to gift.str("_id"), "recipients" to recipients,
            "quantity" to quantity, "cost" to cost, "roomId" to roomId))
        return Reply.json(obj())
    }

    /** A gift or a store item, by its id. */
    private fun storeAsset(id: String?): JsonObject? = StandIn.store.find("gifts", id) ?: StandIn.store.find("storeItems", id)

    private fun gifts(predicate: (JsonObject) -> Boolean): List<JsonObject> = StandIn.store.where("gifts", predicate).map { asset(it) }

    /** A gift as ApiRoomAsset reads it. */
    private fun asset(gift: JsonObject): JsonObject {
        val category = StandIn.store.find("giftCategories", gift.str("categoryId"))
        return obj("id" to gift.str("_id"), "assetId" to gift.str("_id"), "type" to (gift.str("type") ?: "gift"), "minCost" to gift.num("minCost"),
            "minCostInInr" to gift.get("minCostInInr"), "acquireMode" to "diamonds", "isPurchased" to false, "applied" to false, "expired" to false, "buyCount" to 0,
            "productCategory" to category?.let { obj("id" to it.str("_id"), "name" to it.str("name")) }, "effect" to effect(gift))
    }

    /** A gift's look as ApiRoomEffect reads it. */
    private fun effect(gift: JsonObject): JsonObject = obj("id" to gift.str("_id"), "title" to gift.str("name"), "thumb" to gift.str("thumb").orEmpty(),
        "commentColor" to "#FFFFFF", "userNameColor" to "#FFFFFF", "layers" to emptyList<Any>())
}
