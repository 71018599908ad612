/*
 * CallStatus subtype with no fields; its instances compare only by identity.
 */
package callstate;

public final class Closed extends CallStatus {


    public Closed() {
    }
}
