/*
 * Immutable pair of int bounds; the third constructor argument is not stored.
 */
package app.compat;

public final class MinMaxRange {
    public final int max;
    public final int min;

    public MinMaxRange(int i, int i2, kB.k_2 marker) {
        this.min = i;
        this.max = i2;
    }
}
