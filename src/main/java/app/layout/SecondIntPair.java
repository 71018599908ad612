/*
 * IntPair subtype with no extra state; FeatureListViewModel always adds one.
 */
package app.layout;

public final class SecondIntPair extends IntPair {

    public SecondIntPair(final int first, final int second) {
        super(first, second);
    }
}
