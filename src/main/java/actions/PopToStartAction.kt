package actions

import auth.navigation.AuthNavigationAction

/** Asks the OTP screen to pop back to the graph's start destination; carries nothing. */
object PopToStartAction : AuthNavigationAction()
