package timer.model;

/**
 * Base type of the events sent by the timer.
 */
public abstract class TimerEvent {
}
