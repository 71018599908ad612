/*
 * Holds the two navigation arguments, a GameEntryConfig and an allowChat flag, in a map keyed by
 * name. fromBundle is the validating entry point, and the getters, equals, hashCode and toString
 * read the values back from that map.
 */
package app.valtara.args;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.valtara.domain.entity.game.GameEntryConfig;

import java.io.Serializable;
import java.util.HashMap;

import helpers.HashCombiner;

public final class PublicGameCreateDialogArgs implements NavArgs {
    /**
     * The no-arg constructor leaves this empty, so getAllowChat, hashCode and toString fail with a
     * NullPointerException until allowChat is put.
     */
    public final HashMap values;

    public PublicGameCreateDialogArgs() {
        this.values = new HashMap();
    }

    /**
     * Checks run in this order: gameEntryConfig is present, its class is Parcelable or
     * Serializable, its value is non-null, then allowChat is present. The first failed check
     * throws, so any returned instance holds both keys.
     */
    public static PublicGameCreateDialogArgs fromBundle(Bundle bUndle) {
        PublicGameCreateDialogArgs publicGameCreateDialogArgs = new PublicGameCreateDialogArgs();
        if (!HashCombiner.hasArgument(bUndle, PublicGameCreateDialogArgs.class, "gameEntryConfig")) {
            throw new IllegalArgumentException("Required argument \"gameEntryConfig\" is missing and does not have an android:defaultValue");
        }
        // This depends only on the class, not on the bundle, so it gives the same outcome on every
        // call.
        if (Parcelable.class.isAssignableFrom(GameEntryConfig.class) || Serializable.class.isAssignableFrom(GameEntryConfig.class)) {
            GameEntryConfig gameEntryConfig = (GameEntryConfig) bUndle.get("gameEntryConfig");
            if (gameEntryConfig != null) {
                publicGameCreateDialogArgs.values.put("gameEntryConfig", gameEntryConfig);
                if (bUndle.containsKey("allowChat")) {
                    publicGameCreateDialogArgs.values.put("allowChat", bUndle.getBoolean("allowChat"));
                    return publicGameCreateDialogArgs;
                }
                throw new IllegalArgumentException("Required argument \"allowChat\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"gameEntryConfig\" is marked as non-null but was passed a null value.");
        }
        throw new UnsupportedOperationException(GameEntryConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }

    public boolean getAllowChat() {
        return ((Boolean) this.values.get("allowChat")).booleanValue();
    }

    public GameEntryConfig getGameEntryConfig() {
        return (GameEntryConfig) this.values.get("gameEntryConfig");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && PublicGameCreateDialogArgs.class == obj.getClass()) {
            PublicGameCreateDialogArgs publicGameCreateDialogArgs = (PublicGameCreateDialogArgs) obj;
            // Both sides must agree on which keys exist before their values are compared.
            if (this.values.containsKey("gameEntryConfig") != publicGameCreateDialogArgs.values.containsKey("gameEntryConfig")) {
                return false;
            }
            if (getGameEntryConfig() == null ? publicGameCreateDialogArgs.getGameEntryConfig() == null : getGameEntryConfig().equals(publicGameCreateDialogArgs.getGameEntryConfig())) {
                return this.values.containsKey("allowChat") == publicGameCreateDialogArgs.values.containsKey("allowChat") && getAllowChat() == publicGameCreateDialogArgs.getAllowChat();
            }
            return false;
        }
        return false;
    }

    /**
     * Example: a null config with allowChat true gives (0 + 31) * 31 + 1 = 962.
     */
    public int hashCode() {
        return (((getGameEntryConfig() != null ? getGameEntryConfig().hashCode() : 0) + 31) * 31) + (getAllowChat() ? 1 : 0);
    }

    public String toString() {
        return "PublicGameCreateDialogArgs{gameEntryConfig=" + getGameEntryConfig() + ", allowChat=" + getAllowChat() + "}";
    }
}
