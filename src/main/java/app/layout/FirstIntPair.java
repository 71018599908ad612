/*
 * IntPair subtype with no extra state; FeatureListViewModel adds it only behind the feature check.
 */
package app.layout;

public final class FirstIntPair extends IntPair {

    public FirstIntPair(final int first, final int second) {
        super(first, second);
    }
}
