/*
 * Navigation arguments for a player fragment, stored in one HashMap: two non-null URL strings
 * under mainUrl and opponentUrl, and two int container dimensions under containerWidth and
 * containerHeight. Values enter through fromBundle, which validates a Bundle, or through Builder,
 * which validates its parameters and passes its map to the copying constructor. toBundle writes
 * the present keys back out, so an instance from Builder survives a toBundle then fromBundle round
 * trip. The int getters, and with them hashCode and toString, expect both dimension keys to be
 * present.
 */
package app.liveroom.preview;

import android.os.Bundle;

import util.HashCombiner;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class LiveRoomPreviewPlayerFragmentArgs implements NavArgs {
    public final HashMap arguments;

    public LiveRoomPreviewPlayerFragmentArgs() {
        this.arguments = new HashMap();
    }

    public LiveRoomPreviewPlayerFragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    public static LiveRoomPreviewPlayerFragmentArgs fromBundle(Bundle bundle) {
        LiveRoomPreviewPlayerFragmentArgs liveRoomPreviewPlayerFragmentArgs = new LiveRoomPreviewPlayerFragmentArgs();
        // Keys are validated one by one in a fixed order and the first failure throws; only this
        // first check uses HashCombiner.hasArgument, while the later ones use Bundle.containsKey.
        if (!HashCombiner.hasArgument(bundle, LiveRoomPreviewPlayerFragmentArgs.class, "mainUrl")) {
            throw new IllegalArgumentException("Required argument \"mainUrl\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("mainUrl");
        // A null string is rejected with the non-null error at the end of this branch, even though
        // the key itself was present.
        if (string != null) {
            liveRoomPreviewPlayerFragmentArgs.arguments.put("mainUrl", string);
            if (!bundle.containsKey("opponentUrl")) {
                throw new IllegalArgumentException("Required argument \"opponentUrl\" is missing and does not have an android:defaultValue");
            }
            String string2 = bundle.getString("opponentUrl");
            if (string2 != null) {
                liveRoomPreviewPlayerFragmentArgs.arguments.put("opponentUrl", string2);
                if (!bundle.containsKey("containerWidth")) {
                    throw new IllegalArgumentException("Required argument \"containerWidth\" is missing and does not have an android:defaultValue");
                }
                // A primitive int needs no null check, and no range check is made, so zero or
                // negative sizes are accepted.
                liveRoomPreviewPlayerFragmentArgs.arguments.put("containerWidth", Integer.valueOf(bundle.getInt("containerWidth")));
                if (!bundle.containsKey("containerHeight")) {
                    throw new IllegalArgumentException("Required argument \"containerHeight\" is missing and does not have an android:defaultValue");
                }
                liveRoomPreviewPlayerFragmentArgs.arguments.put("containerHeight", Integer.valueOf(bundle.getInt("containerHeight")));
                return liveRoomPreviewPlayerFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"opponentUrl\" is marked as non-null but was passed a null value.");
        }
        // Reached only when mainUrl was present but null; each null error sits after the nested
        // success path it guards.
        throw new IllegalArgumentException("Argument \"mainUrl\" is marked as non-null but was passed a null value.");
    }

    public int getContainerHeight() {
        // Unboxes directly, so the key must be present; on an instance from the no-arg constructor
        // this throws NullPointerException.
        return ((Integer) this.arguments.get("containerHeight")).intValue();
    }

    public int getContainerWidth() {
        return ((Integer) this.arguments.get("containerWidth")).intValue();
    }

    /**
     * Null only for args that never received the key, since fromBundle and Builder both reject
     * null URLs.
     */
    public String getMainUrl() {
        return (String) this.arguments.get("mainUrl");
    }

    public String getOpponentUrl() {
        return (String) this.arguments.get("opponentUrl");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LiveRoomPreviewPlayerFragmentArgs liveRoomPreviewPlayerFragmentArgs = (LiveRoomPreviewPlayerFragmentArgs) obj;
        // Each key is compared first by presence and then by value, URLs null-safely and sizes as
        // ints; the first mismatch returns false.
        if (this.arguments.containsKey("mainUrl") != liveRoomPreviewPlayerFragmentArgs.arguments.containsKey("mainUrl")) {
            return false;
        }
        if (getMainUrl() == null ? liveRoomPreviewPlayerFragmentArgs.getMainUrl() != null : !getMainUrl().equals(liveRoomPreviewPlayerFragmentArgs.getMainUrl())) {
            return false;
        }
        if (this.arguments.containsKey("opponentUrl") != liveRoomPreviewPlayerFragmentArgs.arguments.containsKey("opponentUrl")) {
            return false;
        }
        if (getOpponentUrl() == null ? liveRoomPreviewPlayerFragmentArgs.getOpponentUrl() != null : !getOpponentUrl().equals(liveRoomPreviewPlayerFragmentArgs.getOpponentUrl())) {
            return false;
        }
        // Short-circuiting means a width getter runs only once presence matches, so the dimension
        // comparisons need both instances to hold those keys.
        if (this.arguments.containsKey("containerWidth") != liveRoomPreviewPlayerFragmentArgs.arguments.containsKey("containerWidth") || getContainerWidth() != liveRoomPreviewPlayerFragmentArgs.getContainerWidth() || this.arguments.containsKey("containerHeight") != liveRoomPreviewPlayerFragmentArgs.arguments.containsKey("containerHeight") || getContainerHeight() != liveRoomPreviewPlayerFragmentArgs.getContainerHeight()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the four fields with multiplier 31, starting from the main URL hash plus 31. With
        // null URLs and both sizes 0 the steps give 31, 961, 29791 and 923521; larger values wrap
        // in int arithmetic.
        return (((((((getMainUrl() != null ? getMainUrl().hashCode() : 0) + 31) * 31) + (getOpponentUrl() != null ? getOpponentUrl().hashCode() : 0)) * 31) + getContainerWidth()) * 31) + getContainerHeight();
    }

    @Override
    public String toString() {
        return "LiveRoomPreviewPlayerFragmentArgs{mainUrl=" + getMainUrl() + ", opponentUrl=" + getOpponentUrl() + ", containerWidth=" + getContainerWidth() + ", containerHeight=" + getContainerHeight() + "}";
    }

    /** The bundle LiveRoomPreviewPlayerFragment reads back with fromBundle (the ambient preview sets it as the child's arguments). */
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Only keys present in the map are written, so a partly filled instance yields a Bundle
        // that fromBundle would reject.
        if (arguments.containsKey("mainUrl")) {
            __result.putString("mainUrl", (String) arguments.get("mainUrl"));
        }
        if (arguments.containsKey("opponentUrl")) {
            __result.putString("opponentUrl", (String) arguments.get("opponentUrl"));
        }
        if (arguments.containsKey("containerWidth")) {
            __result.putInt("containerWidth", (Integer) arguments.get("containerWidth"));
        }
        if (arguments.containsKey("containerHeight")) {
            __result.putInt("containerHeight", (Integer) arguments.get("containerHeight"));
        }
        return __result;
    }

    /** Builds the arguments from their four required values. */
    public static final class Builder {
        /**
         * Filled once by the constructor and never changed, so repeated build calls give equal but
         * separate args objects.
         */
        private final HashMap arguments = new HashMap();

        /**
         * URLs are checked in parameter order, and a null throws before build can be reached; the
         * sizes are stored without range checks.
         */
        public Builder(String mainUrl, String opponentUrl, int containerWidth, int containerHeight) {
            if (mainUrl == null) {
                throw new IllegalArgumentException("Argument \"mainUrl\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("mainUrl", mainUrl);
            if (opponentUrl == null) {
                throw new IllegalArgumentException("Argument \"opponentUrl\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("opponentUrl", opponentUrl);
            this.arguments.put("containerWidth", Integer.valueOf(containerWidth));
            this.arguments.put("containerHeight", Integer.valueOf(containerHeight));
        }

        public LiveRoomPreviewPlayerFragmentArgs build() {
            // The args constructor copies this map, so the result shares no map with the builder.
            return new LiveRoomPreviewPlayerFragmentArgs(arguments);
        }
    }
}
