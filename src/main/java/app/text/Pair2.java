/*
 * Immutable pair of a String key and a value of any type.
 */
package app.text;

public final class Pair2 {

    public final String key;
    public final Object value;

    public Pair2(final String key, final Object value0) {
        this.key = key;
        this.value = value0;
    }
}
