package truecaller

/** The TrueCaller profile an automatic sign-in hands back with the user's data; the login keeps it as given. */
class TrueCallerProfile
