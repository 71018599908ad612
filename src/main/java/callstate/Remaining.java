/*
 * CallEvent subtype that carries an int count fixed at construction.
 */
package callstate;

public final class Remaining extends CallEvent {
    public final int count;

    public Remaining(int count) {
        this.count = count;
    }


}
