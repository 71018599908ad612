package app.core.base;

/**
 * The base of DefaultOwner, the parse result that carries no value.
 */
public abstract class Companion extends CustomObject {
}
