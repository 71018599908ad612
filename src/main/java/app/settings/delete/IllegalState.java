/*
 * Singleton state value. Any two IllegalState objects compare equal and return the same constant
 * hash and name.
 */
package app.settings.delete;

public final class IllegalState extends com.bumptech.glide.c_2 {
    public static final IllegalState INSTANCE = new IllegalState();


    @Override
    public final String toString() {
        return "IllegalState";
    }

    @Override
    public final int hashCode() {
        return 1863601642;
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof IllegalState;
    }
}
