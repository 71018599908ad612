/*
 * Singleton state value. equals matches every NetworkProcessing instance, so comparisons do not
 * depend on using INSTANCE.
 */
package app.settings.delete;

public final class NetworkProcessing extends com.bumptech.glide.c_2 {
    public static final NetworkProcessing INSTANCE = new NetworkProcessing();


    @Override
    public final String toString() {
        return "NetworkProcessing";
    }

    @Override
    public final int hashCode() {
        return 2027214354;
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof NetworkProcessing;
    }
}
