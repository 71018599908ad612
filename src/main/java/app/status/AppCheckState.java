package app.status;

/**
 * Base of the states that a check of the app goes through; each state is a subclass.
 */
public abstract class AppCheckState {
}
