/*
 * Bundles a required GameEntryConfig and an allowChat flag for the ready-to-start action. The
 * constructor stores the flag boxed in the same map as the config. b() writes the flag with
 * putBoolean, while the config is written as Parcelable or Serializable depending on its declared
 * class. hashCode is computed inline here, turning the flag into 1 or 0 between two
 * multiplications by 31.
 */
package app.liveroom.navargs;

import io.garbebex.app.R;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.valtara.domain.entity.game.GameEntryConfig;

import java.io.Serializable;
import java.util.HashMap;

public final class GameReadyToStartArgs implements M3.s_2 {
    public final HashMap arguments = new HashMap();

    public GameReadyToStartArgs(GameEntryConfig gameEntryConfig, boolean allowChat) {
        if (gameEntryConfig != null) {
            this.arguments.put("gameEntryConfig", gameEntryConfig);
            // The flag is stored only after the config check passes, so after construction either
            // both keys are present or the constructor has thrown.
            this.arguments.put("allowChat", Boolean.valueOf(allowChat));
            return;
        }
        throw new IllegalArgumentException("Argument \"gameEntryConfig\" is marked as non-null but was passed a null value.");
    }

    public final GameEntryConfig getGameEntryConfig() {
        return (GameEntryConfig) this.arguments.get("gameEntryConfig");
    }

    public final boolean getAllowChat() {
        // Unboxing would throw NullPointerException if the "allowChat" entry were removed from the
        // public map; the constructor always sets it.
        return ((Boolean) this.arguments.get("allowChat")).booleanValue();
    }

    @Override
    public final Bundle b() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("gameEntryConfig")) {
            GameEntryConfig gameEntryConfig = (GameEntryConfig) this.arguments.get("gameEntryConfig");
            if (Parcelable.class.isAssignableFrom(GameEntryConfig.class) || gameEntryConfig == null) {
                __result.putParcelable("gameEntryConfig", (Parcelable) Parcelable.class.cast(gameEntryConfig));
            } else if (Serializable.class.isAssignableFrom(GameEntryConfig.class)) {
                __result.putSerializable("gameEntryConfig", (Serializable) Serializable.class.cast(gameEntryConfig));
            } else {
                throw new UnsupportedOperationException(GameEntryConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("allowChat")) {
            // Written as a primitive boolean, so a reader must use getBoolean with the same key.
            __result.putBoolean("allowChat", ((Boolean) this.arguments.get("allowChat")).booleanValue());
        }
        return __result;
    }

    @Override
    public final int a() {
        return R.id.openGameReadyToStart;
    }

    @Override
    public final boolean equals(Object object) {
        boolean z = true;
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        GameReadyToStartArgs that = (GameReadyToStartArgs) object;
        if (this.arguments.containsKey("gameEntryConfig") != that.arguments.containsKey("gameEntryConfig")) {
            return false;
        }
        if (getGameEntryConfig() != null) {
            if (!getGameEntryConfig().equals(that.getGameEntryConfig())) {
                return false;
            }
        }else if (that.getGameEntryConfig() != null) {
            return false;
        }
        if (this.arguments.containsKey("allowChat") != that.arguments.containsKey("allowChat")) {
            return false;
        }
        // Compared as primitives, so once the config matches, the result depends on the flag
        // alone.
        if (getAllowChat() != that.getAllowChat()) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int result;
        int i = 1;
        if (getGameEntryConfig() != null) {
            result = getGameEntryConfig().hashCode();
        } else {
            result = 0;
        }
        // Worked example: a config hashing to 0 gives (0 + 31) * 31 = 961. With allowChat true the
        // flag adds 1 to make 962, and 962 * 31 = 29822 before a() is added. Int arithmetic wraps
        // on overflow, which only changes the hash value.
        int i2 = (result + 31) * 31;
        if (!getAllowChat()) {
            i = 0;
        }
        return (i + i2) * 31 + a();
    }

    @Override
    public final String toString() {
        return "OpenGameReadyToStart(actionId=" + a() + "){gameEntryConfig=" + getGameEntryConfig() + ", allowChat=" + getAllowChat() + "}";
    }
}
