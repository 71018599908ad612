/*
 * Holds the game-matching screen's single navigation argument, gameMatchConfig, in a name-keyed
 * map. fromBundle requires it to be present and non-null and throws otherwise. The getter, equals,
 * hashCode and toString all read the map.
 */
package app.game.matching;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.valtara.ui.game.matching.GameMatchConfig;

import java.io.Serializable;
import java.util.HashMap;

public final class GameMatchingFragmentArgs implements androidx.navigation.NavArgs {
    /**
     * The map stays empty until fromBundle fills it; the getter returns null when the key is
     * absent.
     */
    public final HashMap arguments = new HashMap();

    public GameMatchingFragmentArgs() {
    }

    public static GameMatchingFragmentArgs fromBundle(Bundle bundle) {
        GameMatchingFragmentArgs __result = new GameMatchingFragmentArgs();
        // Set before reading so the config object can be unmarshalled with the app's classes.
        bundle.setClassLoader(GameMatchingFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("gameMatchConfig")) {
            // This checks the class, not the value, so it passes or fails the same way every time.
            if (Parcelable.class.isAssignableFrom(GameMatchConfig.class) || Serializable.class.isAssignableFrom(GameMatchConfig.class)) {
                GameMatchConfig gameMatchConfig = (GameMatchConfig) bundle.get("gameMatchConfig");

                // A present but null value is rejected.
                if (gameMatchConfig == null) {
                    throw new IllegalArgumentException("Argument \"gameMatchConfig\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("gameMatchConfig", gameMatchConfig);
            } else {
                throw new UnsupportedOperationException(GameMatchConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"gameMatchConfig\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public final GameMatchConfig getGameMatchConfig() {
        return (GameMatchConfig) arguments.get("gameMatchConfig");
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        GameMatchingFragmentArgs that = (GameMatchingFragmentArgs) object;
        // A map holding the key with a null value differs from one without the key.
        if (arguments.containsKey("gameMatchConfig") != that.arguments.containsKey("gameMatchConfig")) {
            return false;
        }
        if (getGameMatchConfig() != null ? !getGameMatchConfig().equals(that.getGameMatchConfig()) : that.getGameMatchConfig() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // For example, a null config gives 31 * 1 + 0 = 31.
        result = 31 * result + (getGameMatchConfig() != null ? getGameMatchConfig().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "GameMatchingFragmentArgs{"
            + "gameMatchConfig=" + getGameMatchConfig()
            + "}";
    }
}
