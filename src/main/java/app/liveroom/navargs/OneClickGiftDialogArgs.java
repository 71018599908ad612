/*
 * Carries one RoomAsset as the argument of a navigation action toward a one-click gift dialog. The
 * asset is null-checked in the constructor, kept in a public map under "asset", and copied into a
 * Bundle by getArguments. getAsset, equals, hashCode and toString read the same entry.
 */
package app.liveroom.navargs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import io.garbebex.valtara.R;
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset;

import java.io.Serializable;
import java.util.HashMap;

public final class OneClickGiftDialogArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    public OneClickGiftDialogArgs(@NonNull RoomAsset asset) {
        if (asset == null) {
            throw new IllegalArgumentException("Argument \"asset\" is marked as non-null but was passed a null value.");
        }
        // The map holds the same asset object passed in, so changes made to that object later show
        // up in a Bundle built afterwards.
        arguments.put("asset", asset);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("asset")) {
            //noinspection unchecked
            RoomAsset asset = (RoomAsset) arguments.get("asset");
            // RoomAsset's declared interfaces choose the path: Parcelable wins over Serializable,
            // and a class with neither makes getArguments throw UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(RoomAsset.class) || asset == null) {
                bundle.putParcelable("asset", (Parcelable) Parcelable.class.cast(asset));
            } else if (Serializable.class.isAssignableFrom(RoomAsset.class)) {
                bundle.putSerializable("asset", (Serializable) Serializable.class.cast(asset));
            } else {
                throw new UnsupportedOperationException(RoomAsset.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final int getActionId() {
        return R.id.action_audio_room_fragment_to_oneClickGiftDialog;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final RoomAsset getAsset() {
        return (RoomAsset) arguments.get("asset");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        OneClickGiftDialogArgs that = (OneClickGiftDialogArgs) object;
        if (arguments.containsKey("asset") != that.arguments.containsKey("asset")) {
            return false;
        }
        // After matching key presence, assets are compared with RoomAsset's own equals.
        if (getAsset() != null ? !getAsset().equals(that.getAsset()) : that.getAsset() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Asset hash h and action id a give 31*(31+h)+a = 961 + 31h + a, wrapping on int overflow.
        result = 31 * result + (getAsset() != null ? getAsset().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionCylaRaFragmentToOneClickGiftDialog(actionId=" + getActionId() + "){"
                + "asset=" + getAsset()
                + "}";
    }
}
