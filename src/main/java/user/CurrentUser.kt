package user

/** The signed-in user as the repositories receive it; session.CurrentUserImpl carries its token. */
interface CurrentUser
