package profilestate

import app.profile.edit2.EditProfileAction

/** The edit-profile screen is loading or saving the profile; the fragment blocks leaving while it is set. */
object LoadingAction : EditProfileAction()
