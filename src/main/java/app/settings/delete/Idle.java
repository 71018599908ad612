/*
 * Singleton state value with a fixed name and hash. equals accepts any Idle instance, not only
 * INSTANCE.
 */
package app.settings.delete;

public final class Idle extends com.bumptech.glide.c_2 {
    public static final Idle INSTANCE = new Idle();


    @Override
    public final String toString() {
        return "Idle";
    }

    @Override
    public final int hashCode() {
        return -1945456125;
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof Idle;
    }
}
