// The servers' stand-in (see StandIn.kt): the account's settings, part of AccountHandlers. app/network/api2/UserPreferencesApi
// (content languages and interests), app/network/service/GarbebexApi's country-data, banner/home-widget,
// v2/updateLanguage and adjust/deviceIdMapping, spam/detection/SpamDetectionApi and app/feed/network/FeedCategoriesApi
// (the home's categories), answered from the store ("users", "countries", "categories", "contentLanguages",
// "interests", "homeWidgets").
package server

import com.google.gson.JsonObject

object AccountSettingsHandlers {
    private val store get() = StandIn.store

    fun register(r: Router) {
        // The content languages and interests, each marked as the user (or, signed out, the device) chose them.
        r.get("/user/userPreferences") { call ->
            val user = call.user ?: device(call.headers["device-id"])
            val languages = user.getAsJsonArray("preferredLanguage")?.map { it.asString }.orEmpty()
            val interests = user.getAsJsonArray("categoryIds")?.map { it.asString }.orEmpty()
            Reply.ok(obj(
                "languages" to arr(store.table("contentLanguages").map {
                    obj("id" to it.str("_id"), "language" to it.str("language"), "elanguage" to it.str("elanguage"),
                        "isSelected" to (it.str("elanguage").orEmpty() in languages || it.str("_id").orEmpty() in languages))
                }),
                "categories" to arr(store.table("interests").map {
                    obj("id" to it.str("_id"), "icon" to it.str("icon"), "name" to it.str("name"), "isSelected" to (it.str("_id").orEmpty() in interests))
                }),
            ))
        }

        // Kept on the signed-in user, or (before the sign-in ends) on the device the body names.
        r.post("/user/userPreferences") { call ->
            val user = call.user ?: device(call.json.str("deviceId"))
            call.json.get("preferredLanguage")?.let { user.add("preferredLanguage", it) }
            call.json.get("categoryIds")?.let { user.add("categoryIds", it) }
            Reply.ok(obj())
        }

        // The country the request comes from: the signed-in user's, else the stand-in's own (the first of "countries").
        r.get("/country-data") { call ->
            Reply.ok(obj("countryCode" to country(call.user)?.str("_id")))
        }

        // The home's widget for the app's language, if the store holds one, and where the request comes from; a
        // signed-out device's temporary token in the "token" header (the app sends it where a call takes one).
        r.get("/banner/home-widget") { call ->
            val country = country(call.user)
            val widget = store.where("homeWidgets") { it.str("language") == call.query("language") }.firstOrNull()
            val location = obj("ll" to country?.get("ll"), "country" to country?.str("_id"), "region" to country?.str("region"))
            val device = call.query("deviceID")?.takeIf { call.user == null && it.isNotEmpty() }
            Reply.json(if (widget != null) obj("code" to 200, "msg" to "Success", "data" to widget.copy(), "gm" to location)
                else obj("code" to 404, "msg" to "No widget", "data" to null, "gm" to location))
                .apply { if (device != null) setHeader("token", store.deviceToken(device)) }
        }

        r.post("/users/v2/updateLanguage") { call ->
            val user = call.user ?: return@post AccountHandlers.signedOut(call)
            call.json.str("language")?.let { user.addProperty("language", it) }
            Reply.json(obj("code" to 200, "msg" to "Success", "data" to obj("language" to user.str("language")), "accessToken" to call.token))
        }

        // The attribution SDK's device id, kept with the device.
        r.post("/adjust/deviceIdMapping") { call ->
            store.add("deviceMappings", call.json.copy().apply { call.userId?.let { addProperty("userId", it) } })
            Reply.ok(obj())
        }

        // The spam checks: the apps the device reports and its integrity token are kept; a captcha passes with a token.
        r.post("/spam-detection/flagUser") { call ->
            val user = call.user ?: return@post AccountHandlers.signedOut(call)
            user.add("bannedApps", call.json.get("bannedApps"))
            Reply.ok(obj())
        }

        r.post("/spam-detection/integrity-check") { call ->
            val user = call.user ?: return@post AccountHandlers.signedOut(call)
            user.addProperty("integrityCheckToken", call.json.str("integrityCheckToken"))
            Reply.ok(obj())
        }

        r.post("/spam-detection/validate-recaptcha") { call ->
            Reply.ok(obj("recaptchaResult" to !call.json.str("recaptchaToken").isNullOrBlank()))
        }

        // The home's categories for a feed (feedType: LR audio, AR video, DM chat, PC private calls).
        r.get("/categories") { call ->
            val type = call.query("feedType")
            val categories = store.where("categories") { type == null || it.str("feedType") == type }
            Reply.ok(obj("categories" to arr(categories.map { it.copy().apply { remove("_id"); remove("feedType") } })))
        }
    }

    /** The store's row for the device [deviceId] (made on first use): what a signed-out device keeps. */
    fun device(deviceId: String?): JsonObject =
        store.where("devices") { it.str("_id") == deviceId.orEmpty() }.firstOrNull() ?: store.add("devices", obj("_id" to deviceId.orEmpty()))

    /** [user]'s country in "countries" (by its country or dial code), else the first. */
    private fun country(user: JsonObject?): JsonObject? {
        val countries = store.table("countries")
        return countries.firstOrNull { user != null && (it.str("_id") == user.str("country") || it.str("dialCode") == user.str("countryCode")) }
            ?: countries.firstOrNull()
    }
}
