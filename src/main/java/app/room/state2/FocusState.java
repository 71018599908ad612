package app.room.state2;

/**
 * Base of the states that a room's reward ad goes through (default, shown as a sheet, closed,
 * asset chosen, ...).
 */
public abstract class FocusState {
}
