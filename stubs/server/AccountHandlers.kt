// The servers' stand-in (see StandIn.kt): sign-in and the account (auth/api/UserAuthApi, app/profile/api/UserAccountApi,
// the account calls of the app's other services).
package server

object AccountHandlers : Handlers {
    override fun register(standIn: StandIn) {
        val r = standIn.router
        // A new code for the number, kept in the store as an SMS would deliver it.
        r.post("/users/request-otp") { call ->
            val number = call.json.str("contact") ?: return@post Reply.error(400, "contact is required")
            StandIn.store.newCode(number)
            Reply.ok(null, "OTP sent")
        }
    }
}
