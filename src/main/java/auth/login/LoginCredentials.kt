package auth.login

/**
 * What a sign-in provider hands back (Google, Firebase or TrueCaller credentials); declares no
 * members.
 */
abstract class LoginCredentials
