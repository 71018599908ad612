/*
 * Abstract immutable pair of ints; its two subclasses differ only by type.
 */
package app.layout;

public abstract class IntPair {

    public final int first;
    public final int second;

    public IntPair(final int first, final int second) {
        this.first = first;
        this.second = second;
    }
}
