package app.base;

/**
 * Base of the plain holders of a screen's callbacks (ValtaRaState): it adds nothing of its own.
 */
public abstract class BaseState {
}
