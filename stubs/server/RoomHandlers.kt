// The servers' stand-in (see StandIn.kt): feed, rooms, gifts, polls, quiz and the garbebex-rooms namespace.
// The rooms' REST side is here (SolriNoApi's room_feed, both RoomApiServices); the socket side is in
// RoomSocketHandlers.kt. Rooms are the store's table "rooms" (seeded in seed.json), their comments
// "roomComments", their members "roomMembers", reports "roomReports".
package server

import com.google.gson.JsonObject

object RoomHandlers : Handlers {
    override fun register(standIn: StandIn) {
        val r = standIn.router
        val store = { StandIn.store }

        // The home tabs' feeds: a category's rooms (its "all" sub category, or the one named as the category, lists them
        // all; a new room, which has no category yet, is listed under each category's "new"): rooms (ApiRoomShort) for the live tabs, creators (ApiRoomsFeed) for chat and private calls.
        r.post("/room_feed/{pageType}/{feedType}") { call -> Reply.json(feed(call.param("pageType"), call.param("feedType"), call.json, call.userId)) }

        // Creating a room: the audio service sends its flags, the video service the device id.
        r.post("/rooms/v2/add") { call ->
            val body = call.json
            val userId = call.userId ?: body.str("userId") ?: return@post Reply.unauthorized()
            val owner = store().user(userId) ?: return@post Reply.error(404, "No user $userId")
            val room = store().add("rooms", obj(
                "name" to body.str("name").orEmpty(),
                "announcement" to body.str("announcement").orEmpty(),
                "privacy" to (body.str("privacy") ?: "public"),
                "roomIcon" to body.str("roomIconUrl").orEmpty(),
                "mediaType" to if (body.has("deviceID")) "video" else "audio",
                "type" to "free",
                "roomStatus" to "active",
                "ownerId" to userId,
                "username" to owner.str("username"),
                "allowChat" to (body.str("allowChat")?.toBoolean() ?: true),
                "onlyPandaHolders" to body.bool("onlyPandaHolders"),
                "creatorSubCategories" to listOf("new"),
                "language" to owner.str("language"),
                "languages" to listOf(owner.str("language")),
            ))
            Reply.json(room(room))
        }

        // The user's own rooms.
        r.get("/rooms/my-rooms") { call ->
            val userId = call.userId ?: call.query("userId")
            val rooms = store().where("rooms") { it.str("ownerId") == userId }.reversed()
            Reply.json(page(rooms.map { room(it) }, call.query("skip"), call.query("limit")))
        }

        // One room, by the ways each service asks for it.
        r.get("/rooms/room-details") { call -> oneRoom(call.query("roomId")) }
        r.get("/rooms/{roomId}") { call -> oneRoom(call.param("roomId")) }
        r.get("/rooms/active/{roomId}") { call -> oneRoom(call.param("roomId")) }
        r.get("/rooms/activeRooms/{userId}") { call ->
            val userId = call.param("userId")
            Reply.json(store().where("rooms") { it.str("ownerId") == userId && it.str("roomStatus") == "active" }.map { room(it) })
        }

        // A room's members (the audio service's envelope-less entity, the video service's list). The app shows the entity's
        // nonLoggedUsers as the room's members total (MembersAudienceViewModel.totalMembers): the room's members, unsearched.
        r.get("/v2/rooms/room-members") { call ->
            Reply.json(obj("members" to members(call.query("roomId"), call.query("query")), "nonLoggedUsers" to members(call.query("roomId"), null).size))
        }
        r.get("/rooms/room-members") { call -> Reply.json(members(call.query("roomId"), call.query("query"))) }
        r.get("/rooms/room-banned-members") { call ->
            Reply.json(store().where("roomMembers") { it.str("roomId") == call.query("roomId") && it.bool("banned") }
                .mapNotNull { profile(it.str("userId")) })
        }
        r.get("/rooms/invite-list") { call ->
            Reply.json(store().where("roomInvites") { it.str("roomId") == call.query("roomId") }.map { obj("userId" to it.str("userId")) })
        }
        r.post("/rooms/send-invitation") { call ->
            val body = call.json
            store().add("roomInvites", obj("roomId" to body.str("roomId"), "userId" to (body.str("userId") ?: body.str("receiverId")), "from" to call.userId))
            Reply.json(obj())
        }

        // The room's comments, newest last, and its pinned ones.
        r.get("/comments/{roomId}") { call ->
            val comments = store().where("roomComments") { it.str("roomId") == call.param("roomId") }
            Reply.json(obj("messages" to comments.map { message(it) }, "messageCount" to comments.size))
        }
        r.get("/comments/pin/{roomId}") { call ->
            Reply.json(store().where("roomComments") { it.str("roomId") == call.param("roomId") && it.bool("pinned") }.map { message(it) })
        }

        // Changes to a room.
        r.patch("/rooms/update-theme") { call ->
            store().find("rooms", call.json.str("roomId"))?.addProperty("themeEffectId", call.json.str("themeId") ?: call.json.str("themeEffectId"))
            Reply.json(obj())
        }
        val update = { call: Call ->
            val room = store().find("rooms", call.param("roomId"))
            if (room == null) Reply.error(404, "No room ${call.param("roomId")}")
            else {
                // Each field of the update form is kept (its flags as true or false); the room's members are told the settings
                // that changed, and the comments' restriction as it now is (the app takes that one from every such event).
                val parts = call.parts
                val before = room(room)
                val fields = listOf("name", "announcement", "privacy")
                val flags = listOf("allowChat", "restrictLowLevelUserComments", "onlyPandaHolders", "allowLikes", "allowTips")
                fields.forEach { field -> parts[field]?.let { room.addProperty(field, it) } }
                flags.forEach { flag -> parts[flag]?.let { room.addProperty(flag, it.toBoolean()) } }
                val answer = room(room)
                val attributes = obj("roomId" to room.str("_id")).apply { (fields + flags).forEach { answer.get(it)?.takeIf { value -> value != before.get(it) || it == "restrictLowLevelUserComments" }?.let { value -> add(it, value) } } }
                RoomSocketHandlers.emit(room.str("_id")!!, "be_room_attributes_changed", obj("attributes" to attributes))
                Reply.json(answer)
            }
        }
        r.patch("/v2/rooms/update-room/{roomId}", update)
        r.patch("/rooms/update-room/{roomId}", update)
        r.post("/rooms/track-time") { Reply.json(obj()) }
        r.patch("/rooms/update-member-profile") { call ->
            store().add("roomMemberProfiles", call.json.copy().apply { addProperty("userId", call.userId) })
            Reply.json(obj())
        }
        r.post("/rooms/uploadFile") { call ->
            val name = call.parts.values.firstOrNull { it.contains('.') } ?: store().newId("upload")
            Reply.json(obj("url" to "https://media.cdn.example/rooms/$name", "image" to "https://media.cdn.example/rooms/$name"))
        }

        // Reports: of a room or a user, and of a comment, with the categories to choose from.
        r.get("/reportcategory") { Reply.json(store().table("roomReportCategories").map { category(it) }) }
        r.get("/reportcomment/category") { Reply.json(store().table("commentReportCategories").map { category(it) }) }
        // A report names its category by id (the video service sends it as a number): kept with the category's name.
        r.post("/report/create") { call -> report(call, "roomReports", "roomReportCategories", "reportCategoryId") }
        r.post("/reportcomment") { call -> report(call, "commentReports", "commentReportCategories", "commentCategoryId") }

        RoomAssetHandlers.register(standIn)
        RoomQuizHandlers.register(standIn)
        RoomSocketHandlers.register(standIn)
        BattleHandlers.register(standIn)
    }

    private fun report(call: Call, table: String, categories: String, categoryKey: String): okhttp3.mockwebserver.MockResponse {
        val category = StandIn.store.find(categories, call.json.get(categoryKey)?.takeIf { !it.isJsonNull }?.asString)
            ?: return Reply.error(400, "Choose a reason for the report")
        StandIn.store.add(table, call.json.copy().apply { addProperty("reporterId", call.userId); addProperty("category", category.str("name")) })
        return Reply.json(obj())
    }

    /** The feed's page of [pageType]'s rooms for the request's category, sub category and filters. */
    fun feed(pageType: String, feedType: String, body: JsonObject, userId: String?): JsonObject {
        val mediaTypes = when (pageType) {
            "liveRoom" -> listOf("video", "live")
            "cylaRa" -> listOf("audio")
            "selveRen" -> listOf("selveRen")
            "chat" -> listOf("chat")
            "quiz" -> listOf("quiz")
            else -> listOf(pageType)
        }
        val following = if (feedType == "following") StandIn.store.where("follows") { it.str("followerId") == userId }
            .mapNotNull { it.str("userId") ?: it.str("followingId") } else null
        val category = body.str("category")
        val subCategory = body.str("subCategory")
        val filters = body.getAsJsonObject("filters")
        val rooms = StandIn.store.where("rooms") { room ->
            room.str("mediaType") in mediaTypes &&
                (following == null || room.str("ownerId") in following) &&
                (category == null || category.equals("all", true) || room.str("category").let { it == null || it == category }) &&
                (subCategory.isNullOrEmpty() || subCategory.equals("all", true) || subCategory == category || subCategory in strings(room, "creatorSubCategories")) &&
                (filters == null || filters.entrySet().all { (key, values) ->
                    val wanted = values.asJsonArray.filter { !it.isJsonNull }.map { it.asString }
                    wanted.isEmpty() || "all" in wanted || strings(room, key).any { it in wanted } || strings(room, key + "s").any { it in wanted }
                })
        }.sortedByDescending { it.str("createdAt") }
        val items = page(rooms.map { feedItem(it) }, body.str("skip"), body.str("limit"))
        return obj("code" to 200, "msg" to "Success", "data" to items, "serverToken" to "")
    }

    private fun strings(row: JsonObject, key: String): List<String> {
        val value = row.get(key) ?: return emptyList()
        return when {
            value.isJsonArray -> value.asJsonArray.filter { !it.isJsonNull }.map { it.asString }
            value.isJsonPrimitive -> listOf(value.asString)
            else -> emptyList()
        }
    }

    private fun <T> page(items: List<T>, skip: String?, limit: String?): List<T> {
        val from = skip?.toDoubleOrNull()?.toInt() ?: 0
        val count = limit?.toDoubleOrNull()?.toInt() ?: items.size
        return items.drop(from).take(count)
    }

    private fun oneRoom(roomId: String?): okhttp3.mockwebserver.MockResponse {
        val room = StandIn.store.find("rooms", roomId) ?: return Reply.error(404, "No room $roomId")
        return Reply.json(room(room))
    }

    /** The room as the app's ApiRoomShort reads it. */
    fun room(room: JsonObject): JsonObject {
        val json = room.copy()
        json.addProperty("id", room.str("_id"))
        json.addProperty("membersCount", StandIn.store.where("roomMembers") { it.str("roomId") == room.str("_id") && !it.bool("left") }.size)
        json.add("profileData", ownerProfile(room))
        json.add("speakers", arr(StandIn.store.where("roomMembers") { it.str("roomId") == room.str("_id") && it.get("seat") != null && !it.bool("left") }
            .mapNotNull { StandIn.store.user(it.str("userId")) }
            .map { obj("id" to it.str("_id"), "name" to it.str("name"), "photo" to it.str("profilePic")) }))
        json.addProperty("categoryName", room.str("category"))
        // A room restricts no one's comments until its host turns the restriction on.
        if (!json.has("restrictLowLevelUserComments")) json.addProperty("restrictLowLevelUserComments", false)
        return json
    }

    /** A feed entry: the room (ApiRoomShort) with its owner's profile (ApiRoomsFeed), both read from one object. */
    private fun feedItem(room: JsonObject): JsonObject = room(room).apply {
        addProperty("userId", room.str("ownerId"))
        addProperty("createdAt", runCatching { java.time.Instant.parse(room.str("createdAt")).toEpochMilli() }.getOrDefault(0L))
        // A call room's or a chat room's owner with their call settings (the calls tab's and the chat tab's items call them).
        if (room.str("mediaType") == "selveRen" || room.str("mediaType") == "chat") StandIn.store.user(room.str("ownerId"))?.let { CallHandlers.addCallSettings(it, getAsJsonObject("profileData")) }
    }

    private fun ownerProfile(room: JsonObject): JsonObject? {
        val owner = StandIn.store.user(room.str("ownerId")) ?: return null
        return obj(
            "userId" to owner.str("_id"), "name" to owner.str("name"), "userName" to owner.str("username"),
            "photo" to owner.str("profilePic"), "country" to owner.str("countryCode"), "status" to "online",
            "liveRoomId" to room.str("_id"), "level" to owner.num("level"), "creatorCategories" to owner.get("creatorCategories"),
        )
    }

    /** The user [userId] as a room's member list reads it (ApiChatUserProfile). */
    fun profile(userId: String?): JsonObject? {
        val user = StandIn.store.user(userId) ?: return null
        return obj("id" to user.str("_id"), "signalingId" to user.str("_id"), "name" to user.str("name"),
            "userName" to user.str("username"), "photo" to user.str("profilePic"))
    }

    private fun members(roomId: String?, query: String?): List<JsonObject> =
        StandIn.store.where("roomMembers") { it.str("roomId") == roomId && !it.bool("left") && !it.bool("banned") }
            .mapNotNull { member -> profile(member.str("userId"))?.apply { addProperty("role", member.str("role") ?: "member") } }
            .filter { query.isNullOrEmpty() || it.str("name").orEmpty().contains(query, true) || it.str("userName").orEmpty().contains(query, true) }

    /** A comment as ApiRoomMessage reads it. */
    fun message(comment: JsonObject): JsonObject = obj(
        "messageId" to comment.str("_id"), "userId" to comment.str("userId"), "body" to comment.str("body"),
        "timestamp" to comment.str("createdAt"), "status" to (comment.str("status") ?: "sent"),
    )

    private fun category(row: JsonObject): JsonObject = obj("id" to row.str("_id"), "name" to row.str("name"), "description" to row.str("description"))
}
