package app.room.report;

/**
 * Base of the events of the room report screen.
 */
public abstract class ReportEvent {
}
