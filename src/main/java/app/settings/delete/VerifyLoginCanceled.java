/*
 * Singleton state value. Every VerifyLoginCanceled equals every other and shares one constant hash
 * and the name returned by toString.
 */
package app.settings.delete;

public final class VerifyLoginCanceled extends com.bumptech.glide.c_2 {
    public static final VerifyLoginCanceled INSTANCE = new VerifyLoginCanceled();


    @Override
    public final String toString() {
        return "VerifyLoginCanceled";
    }

    @Override
    public final int hashCode() {
        return -798532326;
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof VerifyLoginCanceled;
    }
}
