/*
 * Game event carrying one int value, fixed at construction.
 */
package app.game;

public final class GameCountdown extends GameEvent {
    public final int value;

    public GameCountdown(int i) {
        this.value = i;
    }
}
