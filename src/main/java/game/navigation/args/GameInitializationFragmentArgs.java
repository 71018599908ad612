/*
 * Carries the one required argument of the game-initialization destination between a navigation
 * Bundle and typed access. fromBundle and the Builder both refuse a missing or null
 * GameInitializationArg, so instances built through them hold one. toBundle writes the argument
 * back as a Parcelable or a Serializable, depending on its class. The arguments map, keyed by
 * "gameInitializationArg", is the only state, and equals, hashCode and toString all read it
 * through getGameInitializationArg.
 */
package game.navigation.args;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.valtara.ui.game.init.GameInitializationArg;

import java.io.Serializable;
import java.util.HashMap;

import navsupport.HashCombiner;

public final class GameInitializationFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; it is public and mutable, so entries put here directly skip
     * the null checks done by Builder and fromBundle.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public GameInitializationFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public GameInitializationFragmentArgs(HashMap argumentsMap) {
        // Copies the entries into this instance's own map, so later changes to argumentsMap do not
        // show here; the values themselves are shared.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static GameInitializationFragmentArgs fromBundle(Bundle bundle) {
        GameInitializationFragmentArgs __result = new GameInitializationFragmentArgs();
        // HashCombiner.containsArgument decides presence before any read; an absent key ends in
        // the exception of the else branch, since the argument has no default.
        if (HashCombiner.containsArgument(bundle, GameInitializationFragmentArgs.class, "gameInitializationArg")) {
            // Runs only when the key is present, and throws unless GameInitializationArg
            // implements Parcelable or Serializable.
            if (!Parcelable.class.isAssignableFrom(GameInitializationArg.class) && !Serializable.class.isAssignableFrom(GameInitializationArg.class)) {
                throw new UnsupportedOperationException(GameInitializationArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key mapped to null still counts as present, so the null test below is what rejects
            // it.
            GameInitializationArg gameInitializationArg = (GameInitializationArg)bundle.get("gameInitializationArg");
            if (gameInitializationArg == null) {
                throw new IllegalArgumentException("Argument \"gameInitializationArg\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("gameInitializationArg", gameInitializationArg);
        } else {
            throw new IllegalArgumentException("Required argument \"gameInitializationArg\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public GameInitializationArg getGameInitializationArg() {
        return (GameInitializationArg) arguments.get("gameInitializationArg");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // An empty map yields an empty Bundle rather than an error.
        if (arguments.containsKey("gameInitializationArg")) {
            GameInitializationArg gameInitializationArg = (GameInitializationArg) arguments.get("gameInitializationArg");
            // A null value takes the Parcelable branch whatever the class, so a stored null is
            // written as a null Parcelable.
            if (Parcelable.class.isAssignableFrom(GameInitializationArg.class) || gameInitializationArg == null) {
                __result.putParcelable("gameInitializationArg", (Parcelable) Parcelable.class.cast(gameInitializationArg));
            } else if (Serializable.class.isAssignableFrom(GameInitializationArg.class)) {
                __result.putSerializable("gameInitializationArg", (Serializable) Serializable.class.cast(gameInitializationArg));
            } else {
                throw new UnsupportedOperationException(GameInitializationArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        GameInitializationFragmentArgs that = (GameInitializationFragmentArgs) object;
        // Key presence is compared first, so an instance holding the key with a null value differs
        // from one without the key, although both getters return null.
        if (arguments.containsKey("gameInitializationArg") != that.arguments.containsKey("gameInitializationArg")) {
            return false;
        }
        if (getGameInitializationArg() != null ? !getGameInitializationArg().equals(that.getGameInitializationArg()) : that.getGameInitializationArg() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts from 1, so a null argument gives 31, and an argument whose hashCode is 7 gives 31
        // + 7 = 38.
        result = 31 * result + (getGameInitializationArg() != null ? getGameInitializationArg().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "GameInitializationFragmentArgs{"
                + "gameInitializationArg=" + getGameInitializationArg()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(GameInitializationArg gameInitializationArg) {
            if (gameInitializationArg == null) {
                throw new IllegalArgumentException("Argument \"gameInitializationArg\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("gameInitializationArg", gameInitializationArg);
        }

        public GameInitializationFragmentArgs build() {
            // The constructor copies this map, so the built args do not share it with the Builder.
            return new GameInitializationFragmentArgs(arguments);
        }
    }
}
