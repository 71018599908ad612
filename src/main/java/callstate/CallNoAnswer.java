package callstate;

/**
 * Event of a call invite nobody answered, carrying the invite's room id, stored as passed.
 */
public final class CallNoAnswer extends CallEvent {
    public final String roomId;

    public CallNoAnswer(String roomId) {
        this.roomId = roomId;
    }
}
