// The servers' stand-in (see StandIn.kt): the account's profile, part of AccountHandlers. app/profile/api/UserAccountApi
// (getProfile, user/{id}, modifyUserDetails, the picture, the username, menu/stats, device-info, notifications, the
// linked sign-ins) and app/profile/api/ProfileApi (profile-page, the level mapping, the permission and toggle calls, the
// quality metrics, the DM restrictions), answered from the store's "users".
package server

import com.google.gson.JsonObject

object AccountProfileHandlers {
    private val store get() = StandIn.store

    fun register(r: Router) {
        // The menu's card and the edit form: the user [userId] (or [ownerId]) as ApiUserProfile.
        r.post("/users/getProfile") { call ->
            val user = store.user(call.json.str("userId") ?: call.json.str("ownerId"))
                ?: return@post Reply.error(404, "User not found")
            Reply.ok(userProfile(user, call.userId))
        }

        // A user named by username or id, as the owner of a post (ApiOwnerData).
        r.get("/user/{id}") { call ->
            val key = call.param("id")
            val user = store.user(key) ?: AccountHandlers.usernameHolder(key) ?: return@get Reply.error(404, "User not found")
            Reply.ok(obj(
                "_id" to user.str("_id"), "status" to user.str("status"), "profilePic" to user.str("profilePic"),
                "isProfileVerified" to user.num("isProfileVerified"), "name" to user.str("name"), "username" to user.str("username"),
                "isFollowed" to if (isFollowing(call.userId, user.str("_id"))) "1" else "0",
            ))
        }

        // Name, last name, status, birth date, birth place and time, gender: each one sent is kept.
        r.post("/users/v2/modifyUserDetails") { call ->
            val user = call.user ?: return@post AccountHandlers.signedOut(call)
            val body = call.json
            for (key in listOf("name", "lastName", "status", "birthDate", "birthTimestamp", "birthPlace", "gender")) {
                val value = body.get(key)?.takeUnless { it.isJsonNull } ?: continue
                if (key == "birthDate" && value.asString != user.str("birthDate")) user.addProperty("isDobUpdated", true)
                if (key == "gender" && value.asString != user.str("gender")) user.addProperty("isGenderUpdated", true)
                user.add(key, value)
            }
            Reply.ok(obj(
                "_id" to user.str("_id"), "name" to user.str("name"), "username" to user.str("username"),
                "gender" to gender(user), "status" to user.str("status"), "profilePic" to user.str("profilePic"),
                "contact" to user.str("contact"), "dob" to birthDate(user),
            ))
        }

        // A new picture (its file kept under the user's folder), or none: the picture removed.
        r.post("/users/v2/updateProfilePic") { call ->
            val user = call.user ?: return@post AccountHandlers.signedOut(call)
            val file = call.parts.entries.firstOrNull { it.key != "userId" }?.value
            user.addProperty("profilePic", file?.let { "profile/${user.str("_id")}/$it" } ?: "")
            Reply.ok(obj("profilePic" to user.str("profilePic"), "userId" to user.str("_id")))
        }

        // A username someone else holds is refused.
        r.post("/users/check-username") { call ->
            val username = call.json.str("username").orEmpty()
            if (takenByAnother(username, call.userId)) return@post Reply.error(409, "This username is already taken")
            Reply.ok(obj("message" to "Username is available"))
        }

        r.post("/users/v2/updateUsername") { call ->
            val user = call.user ?: return@post AccountHandlers.signedOut(call)
            val username = call.json.str("username").orEmpty()
            if (username.isBlank() || takenByAnother(username, user.str("_id"))) return@post Reply.error(409, "This username is already taken")
            user.addProperty("username", username)
            Reply.ok(username)
        }

        // The menu's counters: unread notifications, the wallet, the profile's type and level.
        r.get("/menu/stats") { call ->
            val user = call.user ?: return@get AccountHandlers.signedOut(call)
            val id = user.str("_id")!!
            Reply.ok(obj(
                "unreadNotificationCount" to store.where("notifications") { it.str("receiverId") == id && it.num("status") == 0L }.size,
                "unreadMessageCount" to obj("msgCount" to 0),
                "userProfile" to obj("profileType" to obj("name" to profileType(user)), "level" to user.num("level"), "creatorLevel" to user.num("creatorLevel")),
                "userWallet" to obj("diamonds" to store.diamonds(id), "beans" to user.num("beans"), "videoCards" to user.num("videoCards")),
            ))
        }

        // The device's push token and id, kept on the user (or, signed out, on the device).
        r.put("/users/device-info") { call ->
            val user = call.user ?: AccountSettingsHandlers.device(call.json.str("androidId"))
            call.json.str("deviceId")?.let { user.addProperty("pushToken", it) }
            call.json.str("androidId")?.let { user.addProperty("deviceId", it) }
            Reply.ok(obj("deviceId" to user.str("deviceId")))
        }

        // The user's notifications, newest first, 20 a page.
        r.get("/notification") { call ->
            val id = call.userId ?: return@get AccountHandlers.signedOut(call)
            val page = call.query("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
            val mine = store.where("notifications") { it.str("receiverId") == id }.reversed()
            Reply.ok(obj("notifications" to arr(mine.drop((page - 1) * 20).take(20).map { it.copy() })))
        }

        // An email sign-in's token can't be verified here (no sign-in provider answers): refused.
        r.post("/users/link-email") { _ -> Reply.error(400, "Email sign-in is not available") }

        // A phone number linked with the code sent to it.
        r.post("/users/link-account") { call ->
            val user = call.user ?: return@post AccountHandlers.signedOut(call)
            val number = call.json.str("contact")
            if (number == null || store.codes[number] == null || store.codes[number] != call.json.str("otp")) return@post Reply.error(400, "Invalid OTP")
            store.codes.remove(number)
            user.addProperty("contact", number)
            call.json.str("countryCode")?.let { user.addProperty("countryCode", it) }
            Reply.ok(obj("contact" to number))
        }

        // The profile page: the user's profile (ApiUserProfileData) and counters.
        r.get("/profile-page") { call ->
            val user = store.user(call.query("profileId")) ?: return@get Reply.error(404, "User not found")
            val id = user.str("_id")
            Reply.ok(obj(
                "userMeta" to obj(
                    "followersCount" to store.where("follows") { it.str("following") == id }.size,
                    "followingCount" to store.where("follows") { it.str("follower") == id }.size,
                    "likeCount" to 0, "viewsCount" to 0,
                    "isFollowing" to isFollowing(call.userId, id),
                    "verifiedMode" to user.num("isProfileVerified"),
                ),
                "profile" to profileData(user),
                "rnr" to SocialProfileHandlers.rnr(id!!),
            ))
        }

        // The random match's prices by level, from the store's "levels".
        r.get("/profile/v2/level/mapping") { _ ->
            Reply.ok(obj(*store.table("levels").map { it.str("_id")!! to obj("rm" to it.get("rm")) }.toTypedArray()))
        }

        r.get("/profile/user/quality-metrics") { call ->
            val user = call.user ?: return@get AccountHandlers.signedOut(call)
            Reply.ok(user.getAsJsonObject("qualityMetrics")?.copy() ?: obj("averageDailyAvailability" to arr(emptyList())))
        }

        // One call permission (its name the path's last segment) switched on or off.
        r.patch("/profile/user/{page_type}") { call ->
            val user = call.user ?: return@patch AccountHandlers.signedOut(call)
            permissions(user).addProperty(call.param("page_type"), call.query("status") == "true")
            Reply.ok(obj())
        }

        r.patch("/profile/user/updateAllPermissions") { call ->
            val user = call.user ?: return@patch AccountHandlers.signedOut(call)
            for ((key, value) in call.json.entrySet()) permissions(user).add(key, value)
            Reply.ok(obj())
        }

        r.patch("/profile/user/giftsPrivacyToggle") { call ->
            val user = call.user ?: return@patch AccountHandlers.signedOut(call)
            user.addProperty("giftsPrivacyToggle", call.json.bool("giftsPrivacy"))
            Reply.ok(profileData(user))
        }

        r.patch("/profile/user/updateCreatorAcceptFreeCalls") { call ->
            val user = call.user ?: return@patch AccountHandlers.signedOut(call)
            user.add("free_sessions_toggle", obj("isEnabled" to call.json.bool("isEnabled"), "isToggleAvailableForManualSwitching" to true))
            Reply.ok(profileData(user))
        }

        // Who may start a DM: the restrictions chosen (by name) are kept.
        r.post("/profile/checkBlockDmRestrictions") { call ->
            val user = call.user ?: return@post AccountHandlers.signedOut(call)
            val chosen = call.json.getAsJsonArray("userSelectedDmRestriction")?.map { it.asString }.orEmpty()
            user.add("settingsBlockDmRestrictions", obj(*listOf("nobody", "everyone", "followingOne", "diamondGifters").map { it to (it in chosen) }.toTypedArray()))
            Reply.ok(profileData(user))
        }
    }

    private fun takenByAnother(username: String, userId: String?): Boolean =
        AccountHandlers.usernameHolder(username)?.let { it.str("_id") != userId } ?: false

    /** Whether [userId] follows [otherId], by the store's "follows" (follower, following). */
    fun isFollowing(userId: String?, otherId: String?): Boolean =
        userId != null && store.where("follows") { it.str("follower") == userId && it.str("following") == otherId }.isNotEmpty()

    /** The user's gender as the app's code (0 male, 1 female, 2 other, 3 none): the seed names it, the app sends a code. */
    fun gender(user: JsonObject): Long = user.str("gender").let { value ->
        value?.toLongOrNull() ?: listOf("male", "female", "other").indexOf(value?.lowercase()).toLong().takeIf { it >= 0 } ?: 3L
    }

    /** The birth date as dd-MM-yyyy (the app turns its dashes into slashes); the seed's yyyy-MM-dd is turned round. */
    fun birthDate(user: JsonObject): String? = user.str("birthDate")?.let {
        Regex("""(\d{4})-(\d{2})-(\d{2})""").matchEntire(it)?.destructured?.let { (y, m, d) -> "$d-$m-$y" } ?: it
    }

    private fun profileType(user: JsonObject) = user.str("profileType") ?: "USER"

    private fun permissions(user: JsonObject): JsonObject =
        user.getAsJsonObject("permissions") ?: JsonObject().also { user.add("permissions", it) }

    /** [user] as ApiUserProfile, seen by [viewerId]. */
    fun userProfile(user: JsonObject, viewerId: String?): JsonObject {
        val id = user.str("_id")
        return obj(
            "_id" to id, "name" to user.str("name"), "lastName" to user.str("lastName"), "username" to user.str("username"),
            "profilePic" to user.str("profilePic"), "gender" to gender(user), "status" to user.str("status"),
            "email" to user.str("email"), "countryCode" to user.str("countryCode"), "contactNumber" to user.str("contact"),
            "city" to user.str("city"), "country" to user.str("country"),
            "followers" to store.where("follows") { it.str("following") == id }.size,
            "following" to store.where("follows") { it.str("follower") == id }.size,
            "isFollowed" to if (isFollowing(viewerId, id)) "1" else "0",
            "isProfileVerified" to user.num("isProfileVerified"),
            "birthDate" to birthDate(user), "birthTimestamp" to user.str("birthTimestamp"), "birthPlace" to user.str("birthPlace"),
            "isGenderUpdated" to user.bool("isGenderUpdated"), "isDobUpdated" to user.bool("isDobUpdated"),
            "isEmailVerified" to user.bool("isEmailVerified"),
            "preferredLanguage" to listOfNotNull(user.str("language")),
        )
    }

    /** [user] as ApiUserProfileData (the profile page's and the settings calls' profile). */
    fun profileData(user: JsonObject): JsonObject = obj(
        "id" to user.str("_id"), "userId" to user.str("_id"), "name" to user.str("name"), "lastName" to user.str("lastName"),
        "username" to user.str("username"), "gender" to gender(user).toString(), "profilePic" to user.str("profilePic"),
        // Here "status" is the user's presence (online while a sign-in's token is out); the status text is the bio.
        "status" to if (store.tokens.containsValue(user.str("_id"))) "online" else "offline", "bio" to user.str("status"),
        "birthDate" to birthDate(user),
        "birthTimestamp" to user.str("birthTimestamp"), "birthPlace" to user.str("birthPlace"), "contact" to user.str("contact"),
        "country" to user.str("country"), "createdAt" to user.str("createdAt"), "diamonds" to store.diamonds(user.str("_id")!!),
        "level" to user.num("level"), "isVerified" to (user.num("isProfileVerified") == 1L),
        "profileType" to obj("name" to profileType(user)),
        "permissions" to permissions(user).copy(),
        "settingsBlockDmRestrictions" to user.get("settingsBlockDmRestrictions"),
        "giftsPrivacyToggle" to user.bool("giftsPrivacyToggle"),
        "free_sessions_toggle" to user.get("free_sessions_toggle"),
        "preferredLanguage" to listOfNotNull(user.str("language")),
    )
}
