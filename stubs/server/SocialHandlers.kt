// The servers' stand-in (see StandIn.kt): follows, blocks, search, reports, help, documents, gallery, reviews and astro.
// This file: app/network/service/GarbebexApi's follows, blocks and stats, the member searches (app/search/api/UserSearchApi,
// api/SearchApi), network/refer/ReferApi, network/report/ReportApi and app/network4/ApiService. The help, bank, documents,
// gallery and tools calls are in HelpHandlers.kt, the reviews and astro forms in SocialProfileHandlers.kt.
package server

import com.google.gson.JsonObject

object SocialHandlers : Handlers {
    private val store: Store get() = StandIn.store

    override fun register(standIn: StandIn) {
        val r = standIn.router
        HelpHandlers.register(r)
        SocialProfileHandlers.register(r)

        // Blocks: rows {userId, blockedUserId}; the list shows the blocked users' names.
        r.get("/users/blocked") { call ->
            val me = call.userId ?: return@get Reply.unauthorized()
            val rows = store.where("blocks") { it.str("userId") == me }.reversed()
            Reply.ok(page(rows, call.query("page")?.toIntOrNull(), call.query("limit")?.toIntOrNull()).map { block ->
                val user = store.user(block.str("blockedUserId"))
                obj("id" to block.str("_id"), "userId" to me, "blockedUserId" to block.str("blockedUserId"), "isDeleted" to false,
                    "name" to user?.str("name"), "username" to user?.str("username"), "profilePic" to user?.str("profilePic"),
                    "createdAt" to block.str("createdAt"), "updatedAt" to block.str("createdAt"))
            })
        }
        r.post("/users/block") { call ->
            val me = call.userId ?: return@post Reply.unauthorized()
            val other = call.json.str("userId")?.takeIf { store.user(it) != null } ?: return@post Reply.error(404, "No such user")
            if (store.where("blocks") { it.str("userId") == me && it.str("blockedUserId") == other }.isEmpty()) {
                store.add("blocks", obj("userId" to me, "blockedUserId" to other))
            }
            Reply.ok(obj(), "User blocked")
        }
        r.post("/users/unblock") { call ->
            val me = call.userId ?: return@post Reply.unauthorized()
            val other = call.json.str("unblockUserId")
            if (!store.remove("blocks") { it.str("userId") == me && it.str("blockedUserId") == other }) return@post Reply.error(404, "Not blocked")
            Reply.ok(obj(), "User unblocked")
        }

        // Follows: rows {follower, following} (user ids); followUsers switches one on or off (followId 1: now following).
        r.post("/users/v2/followUsers") { call ->
            val me = call.userId ?: return@post Reply.unauthorized()
            val other = call.json.str("followUserId")?.takeIf { store.user(it) != null && it != me } ?: return@post Reply.error(404, "No such user")
            val following = store.remove("follows") { it.str("follower") == me && it.str("following") == other }.not()
            if (following) store.add("follows", obj("follower" to me, "following" to other))
            Reply.ok(obj("followId" to if (following) 1 else 0))
        }
        r.post("/users/v2/get-followers") { call -> follows(call, call.json.str("userId"), followers = true, call.json.num("skip"), call.json.num("limit")) }
        r.post("/users/v2/get-followings") { call -> follows(call, call.json.str("userId"), followers = false, call.json.num("skip"), call.json.num("limit")) }
        r.get("/users/get-my-follower") { call ->
            follows(call, null, followers = true, call.query("skip")?.toLongOrNull() ?: 0L, call.query("limit")?.toLongOrNull() ?: 0L)
        }
        r.get("/users/get-stats") { call ->
            val user = store.user(call.query("userId")?.takeIf { it.isNotEmpty() } ?: call.userId) ?: return@get Reply.error(404, "No such user")
            Reply.ok(obj("viewsTotal" to user.num("viewsTotal"), "likesTotal" to user.num("likesTotal")))
        }

        // The member searches: users whose name or username holds the text (the searcher and whom they blocked left out).
        r.get("/search/astro") { call ->
            val me = call.userId ?: return@get Reply.unauthorized()
            val found = search(me, call.query("q").orEmpty())
            Reply.ok(page(found, call.query("page")?.toIntOrNull(), 20).map { user ->
                obj("id" to user.str("_id"), "name" to user.str("name"), "avatarPath" to user.str("profilePic"),
                    "level" to (user.str("level") ?: "1"), "rating" to user.get("rating"), "skills" to user.get("skills"),
                    "preferredLanguages" to (user.get("languages") ?: arr(listOfNotNull(user.str("language")))),
                    "experience" to user.get("experience"))
            })
        }
        r.post("/search/users") { call ->
            val me = call.userId ?: return@post Reply.unauthorized()
            val found = search(me, call.json.str("searchText").orEmpty())
                .drop(call.json.num("skip").toInt()).let { list -> call.json.num("limit").toInt().takeIf { it > 0 }?.let { list.take(it) } ?: list }
            Reply.ok(found.map { user ->
                obj("_id" to user.str("_id"), "name" to user.str("name"), "username" to user.str("username"),
                    "profilePic" to user.str("profilePic"), "language" to user.str("language"), "dob" to user.str("birthDate"),
                    "followers_count" to store.where("follows") { it.str("following") == user.str("_id") }.size,
                    "isFollowed" to if (isFollowing(me, user.str("_id"))) 1 else 0)
            })
        }

        // Reports and referrals are kept as they come.
        for (path in listOf("/report/user", "/report", "/post/report")) r.post(path) { call ->
            val me = call.userId ?: return@post Reply.unauthorized()
            store.add("reports", call.json.copy().apply { addProperty("reporterId", me); addProperty("kind", path) })
            Reply.ok(obj(), "Reported")
        }
        r.post("/network/refer-by-username") { call ->
            val me = call.userId ?: return@post Reply.unauthorized()
            val referrer = store.where("users") { it.str("username") == call.json.str("referrerUsername") }.firstOrNull()
                ?: return@post Reply.error(404, "No such username")
            store.add("referrals", obj("userId" to me, "referrerId" to referrer.str("_id"), "code" to call.json.get("code")))
            Reply.ok(obj())
        }
        r.post("/mgvr/u") { call ->
            Reply.ok(store.add("installs", call.json.copy()).copy())
        }
    }

    /** The users whose name or username holds [text], but [me] and those [me] blocked. */
    private fun search(me: String, text: String): List<JsonObject> {
        val q = text.trim().lowercase()
        if (q.isEmpty()) return emptyList()
        val blocked = StandIn.store.where("blocks") { it.str("userId") == me }.map { it.str("blockedUserId") }.toSet()
        return StandIn.store.where("users") { user ->
            user.str("_id") != me && user.str("_id") !in blocked &&
                listOfNotNull(user.str("name"), user.str("username"), "${user.str("name")} ${user.str("lastName")}").any { q in it.lowercase() }
        }
    }

    fun isFollowing(me: String?, other: String?) = StandIn.store.where("follows") { it.str("follower") == me && it.str("following") == other }.isNotEmpty()

    /** A follows list of [userId] (the signed-in user when none is given): its followers or the users it follows, and their count. */
    private fun follows(call: Call, userId: String?, followers: Boolean, skip: Long, limit: Long): okhttp3.mockwebserver.MockResponse {
        val owner = userId?.takeIf { it.isNotEmpty() } ?: call.userId ?: return Reply.unauthorized()
        val rows = StandIn.store.where("follows") { (if (followers) it.str("following") else it.str("follower")) == owner }.reversed()
        val users = rows.mapNotNull { StandIn.store.user(if (followers) it.str("follower") else it.str("following")) }
        val shown = users.drop(skip.toInt()).let { list -> if (limit > 0) list.take(limit.toInt()) else list }
        val data = shown.map { user -> obj("userData" to contact(user)) }
        return Reply.ok(if (followers) obj("followersData" to data, "followersCount" to users.size)
        else obj("followingsData" to data, "followingsCount" to users.size))
    }

    /** A user as the app's contact rows read one (ApiContact). */
    fun contact(user: JsonObject): JsonObject = obj("_id" to user.str("_id"), "name" to user.str("name"), "username" to user.str("username"),
        "profilePic" to user.str("profilePic"), "status" to (user.str("status") ?: "offline"), "isProfileVerified" to 0,
        "languages" to arr(listOfNotNull(user.str("language"))))

    /** The [page]'th (from 1) [limit] rows of [rows]; all of them without a page. */
    fun page(rows: List<JsonObject>, page: Int?, limit: Int?): List<JsonObject> =
        if (page == null || limit == null || limit <= 0) rows else rows.drop((page.coerceAtLeast(1) - 1) * limit).take(limit)
}
