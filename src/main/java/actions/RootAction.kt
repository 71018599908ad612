package actions

import auth.navigation.AuthNavigationAction

/** Asks the OTP screen whether it is the root destination; carries nothing. */
object RootAction : AuthNavigationAction()
