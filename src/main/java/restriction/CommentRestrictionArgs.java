package restriction;

import bundles.HashCombiner;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import io.valtara.domain.entity.room.RoomShort;

import java.io.Serializable;
import java.util.HashMap;

/** The comment restriction sheet's navigation arguments: the room whose comment settings it edits. */
public final class CommentRestrictionArgs implements NavArgs {

    private final HashMap arguments = new HashMap();

    public CommentRestrictionArgs() {
    }

    @SuppressWarnings("unchecked")
    public static CommentRestrictionArgs fromBundle(Bundle bundle) {
        CommentRestrictionArgs thisObject = new CommentRestrictionArgs();
        // The room key must be present and non-null, or IllegalArgumentException is thrown.
        if (HashCombiner.containsArgument(bundle, CommentRestrictionArgs.class, "room")) {
            if (!Parcelable.class.isAssignableFrom(RoomShort.class)
                    && !Serializable.class.isAssignableFrom(RoomShort.class)) {
                throw new UnsupportedOperationException(RoomShort.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A stored value of another type throws ClassCastException here.
            RoomShort room = (RoomShort) bundle.get("room");
            if (room == null) {
                throw new IllegalArgumentException("Argument \"room\" is marked as non-null but was passed a null value.");
            }
            thisObject.arguments.put("room", room);
        } else {
            throw new IllegalArgumentException("Required argument \"room\" is missing and does not have an android:defaultValue");
        }
        return thisObject;
    }

    /**
     * Returns null only for instances made without fromBundle, which never stores null.
     */
    public RoomShort getRoom() {
        return (RoomShort) arguments.get("room");
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CommentRestrictionArgs that = (CommentRestrictionArgs) object;
        // Key presence is compared first, so an empty instance never equals one holding room.
        if (arguments.containsKey("room") != that.arguments.containsKey("room")) {
            return false;
        }
        if (getRoom() != null ? !getRoom().equals(that.getRoom()) : that.getRoom() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Hashes only room.id while equals compares whole rooms, so rooms that are equal must have
        // equal ids. id must be non-null.
        result = 31 * result + (getRoom() != null ? getRoom().getId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CommentRestrictionArgs{"
                + "room=" + getRoom()
                + "}";
    }
}
