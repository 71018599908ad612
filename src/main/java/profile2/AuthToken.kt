/*
 * Wraps one token string; as a plain class, equality is by identity.
 */
package profile2

class AuthToken(val token: String)
