package app.profile

/** What the call services ask whether calls may reach the user in the background. */
typealias ProfileManager = profile.CallBackgroundChecker
