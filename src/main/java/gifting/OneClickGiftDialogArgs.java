/*
 * Navigation arguments carrying one required RoomAsset under the key "asset". fromBundle fills the
 * map and rejects a missing or null asset with IllegalArgumentException. a() and getAsset read the
 * asset back. equals, hashCode and toString look only at that one entry.
 */
package gifting;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.valtara.domain.entity.room_asset.RoomAsset;

import java.io.Serializable;
import java.util.HashMap;

public final class OneClickGiftDialogArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    public static OneClickGiftDialogArgs fromBundle(Bundle bundle) {
        OneClickGiftDialogArgs oneClickGiftDialogArgs = new OneClickGiftDialogArgs();
        // The Bundle needs this class loader to rebuild a custom Parcelable such as RoomAsset when
        // the value is read below.
        bundle.setClassLoader(OneClickGiftDialogArgs.class.getClassLoader());
        if (!bundle.containsKey("asset")) {
            throw new IllegalArgumentException("Required argument \"asset\" is missing and does not have an android:defaultValue");
        }
        // This tests the RoomAsset class, not the value, so for a given build it either always
        // passes or always throws.
        if (!Parcelable.class.isAssignableFrom(RoomAsset.class) && !Serializable.class.isAssignableFrom(RoomAsset.class)) {
            throw new UnsupportedOperationException(RoomAsset.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // The value is cast before the null check, so a non-null value of another type throws
        // ClassCastException.
        RoomAsset roomAsset = (RoomAsset) bundle.get("asset");
        if (roomAsset != null) {
            oneClickGiftDialogArgs.arguments.put("asset", roomAsset);
            return oneClickGiftDialogArgs;
        }
        throw new IllegalArgumentException("Argument \"asset\" is marked as non-null but was passed a null value.");
    }

    /**
     * Returns null only for an instance whose map never received the asset; fromBundle always puts
     * one.
     */
    public final RoomAsset a() {
        return (RoomAsset) this.arguments.get("asset");
    }

    /** The asset under the name the dialog and the injection hub read (args.asset). */
    public final RoomAsset getAsset() {
        return a();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || OneClickGiftDialogArgs.class != obj.getClass()) {
            return false;
        }
        OneClickGiftDialogArgs oneClickGiftDialogArgs = (OneClickGiftDialogArgs) obj;
        HashMap hashMap = this.arguments;
        // Two instances where only one holds the key are unequal even if the other maps it to
        // null.
        if (hashMap.containsKey("asset") != oneClickGiftDialogArgs.arguments.containsKey("asset")) {
            return false;
        }
        return a() == null ? oneClickGiftDialogArgs.a() == null : a().equals(oneClickGiftDialogArgs.a());
    }

    public final int hashCode() {
        // With no asset the hash is 31; with an asset it is 31 plus the asset's hashCode, which
        // matches equals.
        return 31 + (a() != null ? a().hashCode() : 0);
    }

    public final String toString() {
        return "OneClickGiftDialogArgs{asset=" + a() + "}";
    }
}
