package session

import user.CurrentUser

/** The signed-in user with the session token that the room create/update and user search requests send. */
class CurrentUserImpl(val token: String) : CurrentUser
