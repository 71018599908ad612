// The servers' stand-in (see StandIn.kt): sign-in and the account (auth/api/UserAuthApi, app/profile/api/UserAccountApi,
// the account calls of the app's other services). The profile's answers (getProfile, profile-page, ProfileApi's
// settings) are in AccountProfileHandlers.kt; the app's settings calls (preferences, country, categories, spam
// checks) in AccountSettingsHandlers.kt.
package server

import com.google.gson.JsonObject

object AccountHandlers : Handlers {
    private val store get() = StandIn.store

    override fun register(standIn: StandIn) {
        val r = standIn.router

        // A new code for the number, kept in the store as an SMS would deliver it.
        r.post("/users/request-otp") { call ->
            val number = call.json.str("contact") ?: return@post Reply.error(400, "contact is required")
            store.newCode(number)
            store.remove("otpRequests") { it.str("contact") == number }
            store.add("otpRequests", obj("contact" to number, "countryCode" to call.json.str("countryCode"), "deviceId" to call.json.str("deviceId")))
            Reply.ok(obj("contact" to number, "countryCode" to call.json.str("countryCode")), "OTP sent")
        }

        // The typed code for the number: a known number is signed in; a new one is told that it has no name yet (the
        // app then shows the sign-up form, which registers it with the same code); a wrong code is refused.
        r.post("/users/check-user") { call ->
            val number = call.json.str("contact")
            if (number == null || store.codes[number] == null || store.codes[number] != call.json.str("otp")) {
                return@post Reply.json(obj("code" to 400, "msg" to "Invalid OTP. Please check the code and try again.", "error" to "Invalid OTP"))
            }
            val user = store.where("users") { it.str("contact") == number }.firstOrNull()
                ?: return@post Reply.json(obj("code" to 200, "msg" to "Not registered yet",
                    "userData" to obj("name" to "", "contact" to number, "countryCode" to call.json.str("countryCode"))))
            store.codes.remove(number)
            Reply.json(signedIn(user))
        }

        // The sign-up form: the code names the number it was sent to; the new user is kept and signed in.
        r.post("/users/register") { call ->
            val body = call.json
            val number = store.codes.entries.firstOrNull { it.value == body.str("otp") }?.key
                ?: return@post Reply.json(obj("code" to 400, "msg" to "Invalid OTP. Please request a new code.", "error" to "Invalid OTP"))
            store.codes.remove(number)
            val requested = store.where("otpRequests") { it.str("contact") == number }.firstOrNull()
            val name = body.str("name").orEmpty().trim()
            val user = store.add("users", obj(
                "name" to name,
                "lastName" to body.str("lastName").orEmpty(),
                "username" to freeUsername(name),
                "contact" to number,
                "countryCode" to (body.str("countryCode") ?: requested?.str("countryCode")),
                "country" to body.str("country"),
                "gender" to (body.str("gender")?.toIntOrNull() ?: 3),
                "birthDate" to body.str("birthDate"),
                "language" to body.str("language"),
                "profilePic" to "",
                "diamonds" to 0,
                "deviceId" to body.str("deviceId"),
            ))
            Reply.json(signedIn(user))
        }

        // The caller-id sign-in: the SDK's stand-in never hands over a profile, so there is none to check.
        r.post("/users/truecaller-login") { _ -> Reply.error(400, "Truecaller sign-in is not available") }

        AccountProfileHandlers.register(r)
        AccountSettingsHandlers.register(r)
    }

    /**
     * The answer to a call that needs a signed-in user: an unknown token is refused as unauthorized (the app then signs
     * out); a call with no token at all, or a signed-out device's temporary one, is refused without that (there is no
     * session to end).
     */
    fun signedOut(call: Call) =
        if (call.token == null || call.token in store.deviceTokens.values) Reply.error(403, "Sign in first") else Reply.unauthorized()

    /** The sign-in answer (ApiUserResponse): a new token for [user], and the user. */
    private fun signedIn(user: JsonObject) = obj(
        "code" to 200, "msg" to "Success",
        "accessToken" to StandIn.store.newToken(user.str("_id")!!),
        "userData" to obj(
            "_id" to user.str("_id"), "name" to user.str("name"), "username" to user.str("username"),
            "profilePic" to user.str("profilePic"), "status" to user.str("status"), "countryCode" to user.str("countryCode"),
            "contact" to user.str("contact"), "isAdult" to 1,
        ),
    )

    /** A username no one holds, made from [name] (the sign-up form asks for none). */
    private fun freeUsername(name: String): String {
        val base = name.lowercase().filter { it.isLetterOrDigit() }.ifEmpty { "user" }
        return generateSequence(1) { it + 1 }.map { if (it == 1) base else "$base$it" }
            .first { candidate -> usernameHolder(candidate) == null }
    }

    /** The user who holds [username] (any letter case), if any. */
    fun usernameHolder(username: String): JsonObject? =
        StandIn.store.where("users") { it.str("username").equals(username, ignoreCase = true) }.firstOrNull()
}
