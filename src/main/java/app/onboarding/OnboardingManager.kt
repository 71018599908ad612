package app.onboarding

/**
 * A type app.fcm.handler.ServiceProvider 27 asks Koin for (by class); nothing else names it or calls a member of it.
 */
class OnboardingManager
