/*
 * CallStatus subtype with no data; equals is not overridden, so two instances are never equal.
 */
package callstate;

public final class Connecting extends CallStatus {


    public Connecting() {
    }
}
