package callstate;

/**
 * Common base for the events of a private call (buffer, heartbeat, members, messages, end);
 * declares no members.
 */
public abstract class CallEvent {
}
