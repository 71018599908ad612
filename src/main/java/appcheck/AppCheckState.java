package appcheck;

/**
 * Common base of the states of the app check token (idle, ready with a token, error, retry not
 * allowed); declares no members.
 */
public abstract class AppCheckState {
}
