package truecaller

/** A Truecaller sign-in as the SDK hands it over: the token request that the status check takes. */
typealias TrueCallerRequest = requests.TokenRequest
