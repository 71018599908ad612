/*
 * Describes one navigation action, identified by R.id.action_gift_to_giftSettings, that carries a
 * single required RoomAsset argument. The constructor stores the asset in a map, getArguments
 * turns the map into a Bundle for the navigation library, and equals and hashCode let two
 * directions with equal assets compare equal.
 */
package app.di6;

import io.garbebex.app.R;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.valtara.domain.entity.room_asset.RoomAsset;

import java.io.Serializable;
import java.util.HashMap;

import util.HashCombiner;

public final class OpenGiftSettingsDirections implements NavDirections {
    public final HashMap arguments;

    @Override
    public final int getActionId() {
        return R.id.action_gift_to_giftSettings;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("asset")) {
            RoomAsset asset = (RoomAsset) this.arguments.get("asset");
            // A null value always takes the putParcelable path, which stores a null under the key;
            // otherwise the class check prefers Parcelable, falls back to Serializable, and a type
            // that is neither makes the call throw.
            if (Parcelable.class.isAssignableFrom(RoomAsset.class) || asset == null) {
                result.putParcelable("asset", (Parcelable) Parcelable.class.cast(asset));
            } else if (Serializable.class.isAssignableFrom(RoomAsset.class)) {
                result.putSerializable("asset", (Serializable) Serializable.class.cast(asset));
            } else {
                throw new UnsupportedOperationException(RoomAsset.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return result;
    }

    public final RoomAsset getAsset() {
        return (RoomAsset) this.arguments.get("asset");
    }

    public final int hashCode() {
        // The action id is a constant, so only the asset's hash varies between instances; a null
        // asset contributes 0.
        return HashCombiner.combine(31, getAsset() != null ? getAsset().hashCode() : 0, 31, R.id.action_gift_to_giftSettings);
    }

    public final String toString() {
        return "OpenGiftSettings(actionId=" + R.id.action_gift_to_giftSettings + "){asset=" + getAsset() + "}";
    }

    public OpenGiftSettingsDirections(RoomAsset asset) {
        this.arguments = new HashMap();
        // Null is rejected here, so construction succeeds only with a non-null asset stored under
        // the key.
        if (asset != null) {
            this.arguments.put("asset", asset);
            return;
        }
        throw new IllegalArgumentException("Argument \"asset\" is marked as non-null but was passed a null value.");
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || OpenGiftSettingsDirections.class != object.getClass()) {
            return false;
        }
        OpenGiftSettingsDirections that = (OpenGiftSettingsDirections) object;
        if (this.arguments.containsKey("asset") != that.arguments.containsKey("asset")) {
            return false;
        }
        if (getAsset() != null ? !getAsset().equals(that.getAsset()) : that.getAsset() != null) {
            return false;
        }
        return true;
    }
}
