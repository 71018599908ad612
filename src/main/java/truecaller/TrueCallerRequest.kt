package truecaller

/** A Truecaller sign-in as the SDK hands it over: the signed payload, its request id and signature. */
class TrueCallerRequest(val payload: String, val requestId: String, val signature: String)
