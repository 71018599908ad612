package app.di25;

/**
 * A direction of the rooms screen that its join events carry.
 */
public abstract class RoomsDirection {
}
