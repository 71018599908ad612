/*
 * CallStatus subtype that records an int attempt number fixed when built.
 */
package callstate;

public final class Retrying extends CallStatus {

    public final int attempt;

    public Retrying(int i) {
        this.attempt = i;
    }
}
