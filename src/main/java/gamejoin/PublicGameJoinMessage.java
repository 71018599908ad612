/*
 * A PublicGameJoinState variant carrying one message string, set at construction.
 */
package gamejoin;

public final class PublicGameJoinMessage extends PublicGameJoinState {
    public final String message;

    public PublicGameJoinMessage(String str) {
        this.message = str;
    }
}
