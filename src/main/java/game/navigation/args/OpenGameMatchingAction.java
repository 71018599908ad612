/*
 * Describes the navigation step with id R.id.openGameMatching, carrying one GameMatchConfig
 * argument. The constructor stores the config without a null check. getArguments turns the stored
 * map into a Bundle, and equals, hashCode and toString read the value back through
 * getGameMatchConfig.
 */
package game.navigation.args;

import io.garbebex.app.R;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.valtara.ui.game.matching.GameMatchConfig;

import java.io.Serializable;
import java.util.HashMap;

import navsupport.HashCombiner;

public final class OpenGameMatchingAction implements NavDirections {
    /**
     * Holds the single "gameMatchConfig" entry, set once by the constructor; the value may be
     * null.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public OpenGameMatchingAction(GameMatchConfig gameMatchConfig) {
        this.arguments.put("gameMatchConfig", gameMatchConfig);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("gameMatchConfig")) {
            GameMatchConfig gameMatchConfig = (GameMatchConfig) arguments.get("gameMatchConfig");
            // A null config falls into the Parcelable branch, so the Bundle gets the key with a
            // null value instead of lacking it.
            if (Parcelable.class.isAssignableFrom(GameMatchConfig.class) || gameMatchConfig == null) {
                __result.putParcelable("gameMatchConfig", (Parcelable) Parcelable.class.cast(gameMatchConfig));
            } else if (Serializable.class.isAssignableFrom(GameMatchConfig.class)) {
                __result.putSerializable("gameMatchConfig", (Serializable) Serializable.class.cast(gameMatchConfig));
            } else {
                // Reached only when the value is non-null and GameMatchConfig implements neither
                // Parcelable nor Serializable.
                throw new UnsupportedOperationException(GameMatchConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.openGameMatching;
    }

    @SuppressWarnings("unchecked")
    public GameMatchConfig getGameMatchConfig() {
        return (GameMatchConfig) arguments.get("gameMatchConfig");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        OpenGameMatchingAction that = (OpenGameMatchingAction) object;
        // The constructor always puts the key, so this test only differs when a map was altered
        // through the public field.
        if (arguments.containsKey("gameMatchConfig") != that.arguments.containsKey("gameMatchConfig")) {
            return false;
        }
        if (getGameMatchConfig() != null ? !getGameMatchConfig().equals(that.getGameMatchConfig()) : that.getGameMatchConfig() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The config's hash, or 0 when it is null, is combined with the action id through
        // HashCombiner.combine.
        return HashCombiner.combine(31, getGameMatchConfig() != null ? getGameMatchConfig().hashCode() : 0, 31, R.id.openGameMatching);
    }

    @Override
    public String toString() {
        return "OpenGameMatching(actionId=" + getActionId() + "){"
                + "gameMatchConfig=" + getGameMatchConfig()
                + "}";
    }
}
