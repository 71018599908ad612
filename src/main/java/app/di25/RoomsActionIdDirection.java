/*
 * A RoomsDirection carrying one integer action id, fixed at construction.
 */
package app.di25;

public final class RoomsActionIdDirection extends RoomsDirection {
    public final int actionId;
    
    public RoomsActionIdDirection(final int n) {
        super();
        this.actionId = n;
    }
}
