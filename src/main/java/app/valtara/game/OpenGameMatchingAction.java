/*
 * Describes one navigation step that carries a match configuration. a() returns the action id, and
 * b() packs the stored config into a Bundle under "gameMatchConfig". The constructor accepts a
 * ByEntryConfig, but reads, bundling and comparison all treat it as a GameMatchConfig. equals and
 * hashCode both depend on the stored config, so instances with equal configs compare and hash
 * alike.
 */
package app.valtara.game;

import M3.s_2;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.valtara.ui.game.matching.GameMatchConfig;

import java.io.Serializable;
import java.util.HashMap;

import util.HashCombiner;

public final class OpenGameMatchingAction implements s_2 {
    public final HashMap arguments;

    public OpenGameMatchingAction(GameMatchConfig.ByEntryConfig byEntryConfig) {
        // No null check is made, so a null config is stored and b() later passes null to
        // putParcelable.
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("gameMatchConfig", byEntryConfig);
    }

    @Override
    public final int a() {
        return 2131363871;
    }

    @Override
    public final Bundle b() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("gameMatchConfig")) {
            GameMatchConfig config = (GameMatchConfig) hashMap.get("gameMatchConfig");
            // The reflection checks test the declared GameMatchConfig type, not the runtime class
            // of config. A ByEntryConfig is therefore written the way its parent type permits. If
            // that type is neither Parcelable nor Serializable, b() throws even for a valid value.
            if (!Parcelable.class.isAssignableFrom(GameMatchConfig.class) && config != null) {
                if (!Serializable.class.isAssignableFrom(GameMatchConfig.class)) {
                    throw new UnsupportedOperationException(GameMatchConfig.class.getName()
                            .concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("gameMatchConfig", (Serializable) Serializable.class.cast(config));
            } else {
                bundle.putParcelable("gameMatchConfig", (Parcelable) Parcelable.class.cast(config));
            }
        }
        return bundle;
    }

    public final GameMatchConfig getGameMatchConfig() {
        return (GameMatchConfig) this.arguments.get("gameMatchConfig");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && OpenGameMatchingAction.class == obj.getClass()) {
            OpenGameMatchingAction openGameMatchingAction = (OpenGameMatchingAction) obj;
            // Instances are equal when both have or both lack the key and their configs are equal
            // by equals. Two null configs count as equal.
            if (this.arguments.containsKey("gameMatchConfig") != openGameMatchingAction.arguments.containsKey("gameMatchConfig")) {
                return false;
            }
            return getGameMatchConfig() != null ? getGameMatchConfig().equals(openGameMatchingAction.getGameMatchConfig()) : openGameMatchingAction.getGameMatchConfig() == null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the config's hash, or 0 when it is null, together with the fixed action id.
        return HashCombiner.combine(31, getGameMatchConfig() != null ? getGameMatchConfig().hashCode() : 0, 31, 2131363871);
    }

    @Override
    public final String toString() {
        return "OpenGameMatching(actionId=2131363871){gameMatchConfig=" + getGameMatchConfig() + "}";
    }
}
