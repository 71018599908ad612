package auth

/**
 * The activity that hosts the login screens, as its fragments see it. Callers cast it to
 * AuthorizationActivity for the source and phone number.
 */
interface AuthHost
