/*
 * Singleton state value. equals matches any DeleteRequestFailed instance, not only INSTANCE, and
 * the name and hash are fixed constants.
 */
package app.settings.delete;

public final class DeleteRequestFailed extends com.bumptech.glide.c_2 {
    public static final DeleteRequestFailed INSTANCE = new DeleteRequestFailed();


    @Override
    public final String toString() {
        return "DeleteRequestFailed";
    }

    @Override
    public final int hashCode() {
        return -1344107086;
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof DeleteRequestFailed;
    }
}
