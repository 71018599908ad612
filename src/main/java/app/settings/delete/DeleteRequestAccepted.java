/*
 * Singleton state value. equals accepts any DeleteRequestAccepted, so even a second instance
 * compares equal and shares the fixed name and hash.
 */
package app.settings.delete;

public final class DeleteRequestAccepted extends com.bumptech.glide.c_2 {
    public static final DeleteRequestAccepted INSTANCE = new DeleteRequestAccepted();


    @Override
    public final String toString() {
        return "DeleteRequestAccepted";
    }

    @Override
    public final int hashCode() {
        return -1723723812;
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof DeleteRequestAccepted;
    }
}
