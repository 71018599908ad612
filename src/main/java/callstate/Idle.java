/*
 * CallStatus subtype with no fields and only a public no-argument constructor.
 */
package callstate;

public final class Idle extends CallStatus {


    public Idle() {
    }
}
