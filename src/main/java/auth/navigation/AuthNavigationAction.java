package auth.navigation;

/**
 * Common base of the navigation events of the sign-in screens (open registration, open
 * recaptcha, close with a result); declares no members.
 */
public abstract class AuthNavigationAction {
}
