/*
 * Navigation arguments holding one RoomAsset under the key "asset". Instances come from
 * fromBundle, from the empty constructor or from a copied map. fromBundle is the only path that
 * checks the key, the class and a non-null value. a() and getAsset read the entry back, and
 * equals, hashCode and toString use only that entry.
 */
package purchase;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.valtara.domain.entity.room_asset.RoomAsset;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public final class SuccessfulPurchaseDialogArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    /**
     * An instance made this way has no asset, so a() returns null; two such instances are equal.
     */
    public SuccessfulPurchaseDialogArgs() {
    }

    public static SuccessfulPurchaseDialogArgs fromBundle(Bundle bundle) {
        SuccessfulPurchaseDialogArgs successfulPurchaseDialogArgs = new SuccessfulPurchaseDialogArgs();
        // Setting the class loader lets the Bundle rebuild the RoomAsset Parcelable when it is
        // read below.
        bundle.setClassLoader(SuccessfulPurchaseDialogArgs.class.getClassLoader());
        // A missing key fails here, before any class or value checks.
        if (!bundle.containsKey("asset")) {
            throw new IllegalArgumentException("Required argument \"asset\" is missing and does not have an android:defaultValue");
        }
        // The test is on the RoomAsset class, so its result is the same for every call in a build.
        if (!Parcelable.class.isAssignableFrom(RoomAsset.class) && !Serializable.class.isAssignableFrom(RoomAsset.class)) {
            throw new UnsupportedOperationException(RoomAsset.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A non-null value of another type throws ClassCastException here; a null value reaches
        // the throw below.
        RoomAsset roomAsset = (RoomAsset) bundle.get("asset");
        if (roomAsset != null) {
            successfulPurchaseDialogArgs.arguments.put("asset", roomAsset);
            return successfulPurchaseDialogArgs;
        }
        throw new IllegalArgumentException("Argument \"asset\" is marked as non-null but was passed a null value.");
    }

    public final RoomAsset a() {
        return (RoomAsset) this.arguments.get("asset");
    }

    /** The asset, under the name the Kotlin callers read it by (args.asset). */
    public final RoomAsset getAsset() {
        return a();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SuccessfulPurchaseDialogArgs.class != obj.getClass()) {
            return false;
        }
        SuccessfulPurchaseDialogArgs successfulPurchaseDialogArgs = (SuccessfulPurchaseDialogArgs) obj;
        HashMap hashMap = this.arguments;
        // If only one side holds the key, the two are unequal, even when the other side's asset is
        // also null.
        if (hashMap.containsKey("asset") != successfulPurchaseDialogArgs.arguments.containsKey("asset")) {
            return false;
        }
        return a() == null ? successfulPurchaseDialogArgs.a() == null : a().equals(successfulPurchaseDialogArgs.a());
    }

    public final int hashCode() {
        // For example, an empty instance hashes to 31, and one with an asset hashes to 31 plus the
        // asset's hashCode.
        return 31 + (a() != null ? a().hashCode() : 0);
    }

    public final String toString() {
        return "SuccessfulPurchaseDialogArgs{asset=" + a() + "}";
    }

    /**
     * The entries are copied, so later changes to the passed map do not reach this instance. The
     * values are not checked, and a() throws ClassCastException if "asset" maps to something other
     * than a RoomAsset.
     */
    public SuccessfulPurchaseDialogArgs(HashMap map) {
        this.arguments.putAll(map);
    }
}
