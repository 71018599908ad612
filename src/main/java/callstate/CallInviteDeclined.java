package callstate;

/**
 * Event of a declined call invite, carrying the id the socket sends with it (its roomId; the
 * collector reads it as the id of the member the invite was for), stored as passed.
 */
public final class CallInviteDeclined extends CallEvent {
    public final String userId;

    public CallInviteDeclined(String userId) {
        this.userId = userId;
    }
}
