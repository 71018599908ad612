/*
 * Holds the two navigation arguments, a RoomShort under "room" and a FeedOptions under
 * "feedOptions", in a raw HashMap keyed by those names. fromBundle reads and checks both from a
 * Bundle and throws if either is absent or null, while Builder takes them directly. toBundle
 * writes whatever entries are present back into a fresh Bundle. The getters, equals, hashCode and
 * toString all read through the same map, so they reflect whichever constructor filled it.
 */
package app.brarodex;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import io.valtara.domain.entity.feed.FeedOptions;
import io.valtara.domain.entity.room.RoomShort;

import java.io.Serializable;
import java.util.HashMap;

public final class BraroDexFragmentArgs
        implements NavArgs {
    /**
     * Raw, untyped map used by every accessor; the getters cast on read, so a value of the wrong
     * type under a key fails only when it is fetched.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Leaves the map empty, so both getters return null.
     */
    public BraroDexFragmentArgs() {

    }

    public static BraroDexFragmentArgs fromBundle(Bundle bundle) {
        BraroDexFragmentArgs __result = new BraroDexFragmentArgs();
        // Presence of "room" is decided by util.HashCombiner.hasArgument, whereas "feedOptions"
        // below is tested with Bundle.containsKey directly.
        if (util.HashCombiner.hasArgument(bundle, BraroDexFragmentArgs.class, "room")) {
            // This checks the interfaces RoomShort declares, not the value, so it gives the same
            // answer on every call; it runs before the value is read.
            if (!Parcelable.class.isAssignableFrom(RoomShort.class) && !Serializable.class
                    .isAssignableFrom(RoomShort.class)) {
                throw new UnsupportedOperationException(RoomShort.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Bundle.get returns the stored object untyped; the cast throws ClassCastException if
            // something other than a RoomShort sits under this key.
            RoomShort room = (RoomShort) bundle.get("room");
            if (room == null) {
                throw new IllegalArgumentException(
                        "Argument \"room\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("room", room);
        } else {
            throw new IllegalArgumentException("Required argument \"room\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("feedOptions")) {
            if (!Parcelable.class.isAssignableFrom(FeedOptions.class) && !Serializable.class
                    .isAssignableFrom(FeedOptions.class)) {
                throw new UnsupportedOperationException(FeedOptions.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            FeedOptions feedOptions = (FeedOptions) bundle.get("feedOptions");
            if (feedOptions == null) {
                throw new IllegalArgumentException(
                        "Argument \"feedOptions\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("feedOptions", feedOptions);
        } else {
            throw new IllegalArgumentException("Required argument \"feedOptions\" is missing and does not have an android:defaultValue");
        }
        // Reached only when both keys were found and non-null, so the result always has exactly
        // two entries.
        return __result;
    }

    @SuppressWarnings("unchecked")
    public RoomShort getRoom() {
        return (RoomShort) arguments.get("room");
    }

    @SuppressWarnings("unchecked")
    public FeedOptions getFeedOptions() {
        return (FeedOptions) arguments.get("feedOptions");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Writes only the keys present in the map, so an instance made with the no-arg constructor
        // yields an empty Bundle.
        if (arguments.containsKey("room")) {
            RoomShort room = (RoomShort) arguments.get("room");
            // The null test sends a null room to putParcelable, which stores null under the key;
            // Class.cast accepts null, so the cast raises no exception.
            if (Parcelable.class.isAssignableFrom(RoomShort.class) || room == null) {
                __result.putParcelable("room", (Parcelable) Parcelable.class.cast(room));
            } else if (Serializable.class.isAssignableFrom(RoomShort.class)) {
                __result.putSerializable("room", (Serializable) Serializable.class.cast(room));
            } else {
                throw new UnsupportedOperationException(RoomShort.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("feedOptions")) {
            FeedOptions feedOptions = (FeedOptions) arguments.get("feedOptions");
            if (Parcelable.class.isAssignableFrom(FeedOptions.class) || feedOptions == null) {
                __result.putParcelable("feedOptions", (Parcelable) Parcelable.class.cast(feedOptions));
            } else if (Serializable.class.isAssignableFrom(FeedOptions.class)) {
                __result.putSerializable("feedOptions", (Serializable) Serializable.class
                        .cast(feedOptions));
            } else {
                throw new UnsupportedOperationException(FeedOptions.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        BraroDexFragmentArgs that = (BraroDexFragmentArgs) object;
        // Key presence is compared before values, so a missing key and a key mapped to null are
        // told apart.
        if (arguments.containsKey("room") != that.arguments.containsKey("room")) {
            return false;
        }
        if (getRoom() != null ? !getRoom().equals(that.getRoom()) : that.getRoom() != null) {
            return false;
        }
        if (arguments.containsKey("feedOptions") != that.arguments.containsKey("feedOptions")) {
            return false;
        }
        if (getFeedOptions() != null ? !getFeedOptions().equals(that.getFeedOptions()) : that
                .getFeedOptions() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts at 1 and folds each value in with a factor of 31, a null counting as 0; with both
        // values null the result is 31*(31*1+0)+0 = 961.
        result = 31 * result + (getRoom() != null ? getRoom().hashCode() : 0);
        result = 31 * result + (getFeedOptions() != null ? getFeedOptions().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BraroDexFragmentArgs{" +
                "room=" + getRoom() +
                ", feedOptions=" + getFeedOptions() +
                "}";
    }

    /**
     * putAll copies the entries, so later changes to the map passed in do not show up here; the
     * values themselves are shared, not copied.
     */
    public BraroDexFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Collects both required arguments; each must be non-null, as fromBundle demands.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Stores room before it checks feedOptions, but a null feedOptions still throws, so no
         * Builder is returned holding only one entry.
         */
        @SuppressWarnings("unchecked")
        public Builder(RoomShort room, FeedOptions feedOptions) {
            if (room == null) {
                throw new IllegalArgumentException("Argument \"room\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("room", room);
            if (feedOptions == null) {
                throw new IllegalArgumentException("Argument \"feedOptions\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("feedOptions", feedOptions);
        }

        public BraroDexFragmentArgs build() {
            // Hands the Builder's map to the copying constructor, so each build returns an
            // instance with its own map.
            return new BraroDexFragmentArgs(arguments);
        }
    }
}
