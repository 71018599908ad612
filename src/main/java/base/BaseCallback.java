package base;

/**
 * Common base of the app's callback interfaces; declares no members.
 */
public interface BaseCallback {
}
