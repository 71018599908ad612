/*
 * Singleton state value. equals matches any WrongAccountVerification, not only INSTANCE, and
 * hashCode and toString return fixed constants.
 */
package app.settings.delete;

public final class WrongAccountVerification extends com.bumptech.glide.c_2 {
    public static final WrongAccountVerification INSTANCE = new WrongAccountVerification();


    @Override
    public final String toString() {
        return "WrongAccountVerification";
    }

    @Override
    public final int hashCode() {
        return -783976790;
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof WrongAccountVerification;
    }
}
