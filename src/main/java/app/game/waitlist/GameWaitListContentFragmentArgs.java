/*
 * Navigation arguments for the wait-list content screen, with a required type and mode stored in a
 * map keyed by argument name. fromBundle validates a Bundle and fills the map, while the map
 * constructor copies entries without checks. The getters cast entries back to their types, and
 * equals, hashCode and toString all read through those getters.
 */
package app.game.waitlist;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.valtara.ui.game.waitlist.GameWaitListMode;
import io.garbebex.valtara.ui.game.waitlist.GameWaitListType;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

import util.HashCombiner;

public final class GameWaitListContentFragmentArgs implements NavArgs {
    /**
     * Holds the keys "type" and "mode". Because the map is public and mutable, entries put here
     * skip every check that fromBundle makes.
     */
    public final HashMap arguments = new HashMap();

    public GameWaitListContentFragmentArgs() {
    }

    /**
     * Checks "type" before "mode". Each must be present and non-null, or IllegalArgumentException
     * is thrown, so a bundle missing both reports "type".
     */
    public static GameWaitListContentFragmentArgs fromBundle(Bundle bundle) {
        GameWaitListContentFragmentArgs argsVar = new GameWaitListContentFragmentArgs();
        if (HashCombiner.containsArgument(bundle, GameWaitListContentFragmentArgs.class, "type")) {
            // This class check runs before the value is read, so a type that is neither Parcelable
            // nor Serializable fails with UnsupportedOperationException even when a value is
            // present. Enums pass because every Java enum is Serializable.
            if (!Parcelable.class.isAssignableFrom(GameWaitListType.class) && !Serializable.class.isAssignableFrom(GameWaitListType.class)) {
                throw new UnsupportedOperationException(GameWaitListType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Bundle.get returns an untyped Object, so a value of another class under "type" fails
            // here with ClassCastException.
            GameWaitListType gameWaitListType = (GameWaitListType) bundle.get("type");
            if (gameWaitListType == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            argsVar.arguments.put("type", gameWaitListType);
            if (bundle.containsKey("mode")) {
                if (!Parcelable.class.isAssignableFrom(GameWaitListMode.class) && !Serializable.class.isAssignableFrom(GameWaitListMode.class)) {
                    throw new UnsupportedOperationException(GameWaitListMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                GameWaitListMode gameWaitListMode = (GameWaitListMode) bundle.get("mode");
                if (gameWaitListMode == null) {
                    throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
                }
                argsVar.arguments.put("mode", gameWaitListMode);
                return argsVar;
            }
            throw new IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }

    /**
     * Returns null when the map has no "mode", as after the no-arg constructor.
     */
    public GameWaitListMode getMode() {
        return (GameWaitListMode) this.arguments.get("mode");
    }

    public GameWaitListType getType() {
        return (GameWaitListType) this.arguments.get("type");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || GameWaitListContentFragmentArgs.class != obj.getClass()) {
            return false;
        }
        GameWaitListContentFragmentArgs argsVar = (GameWaitListContentFragmentArgs) obj;
        // Key presence is compared apart from the value, so a key mapped to null is unequal to a
        // missing key, even though both getters return null.
        if (this.arguments.containsKey("type") != argsVar.arguments.containsKey("type")) {
            return false;
        }
        if (getType() == null ? argsVar.getType() != null : !getType().equals(argsVar.getType())) {
            return false;
        }
        if (this.arguments.containsKey("mode") != argsVar.arguments.containsKey("mode")) {
            return false;
        }
        return getMode() == null ? argsVar.getMode() == null : getMode().equals(argsVar.getMode());
    }

    public int hashCode() {
        // Null fields count as 0. For example, type hash 5 and mode hash 7 give (5+31)*31+7 =
        // 1123, and both null give 961.
        return (((getType() != null ? getType().hashCode() : 0) + 31) * 31) + (getMode() != null ? getMode().hashCode() : 0);
    }

    public String toString() {
        return "GameWaitListContentFragmentArgs{type=" + getType() + ", mode=" + getMode() + "}";
    }

    /**
     * Copies the given entries as they are, with no presence or non-null checks. The getters may
     * then return null, or throw ClassCastException if a value has the wrong type.
     */
    public GameWaitListContentFragmentArgs(HashMap map) {
        this.arguments.putAll(map);
    }
}
