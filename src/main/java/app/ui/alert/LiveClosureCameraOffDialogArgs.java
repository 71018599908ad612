/*
 * Carries the navigation arguments of the closure camera-off dialog: a float "timeToClose" and a
 * boolean "isOwner". fromBundle requires both keys to be present, stores them boxed in a map, and
 * the getters unbox them. equals and hashCode compare the two values.
 */
package app.ui.alert;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import java.util.HashMap;

import helpers.HashCombiner;

public final class LiveClosureCameraOffDialogArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static LiveClosureCameraOffDialogArgs fromBundle(Bundle bundle) {
        LiveClosureCameraOffDialogArgs liveClosureCameraOffDialogArgs = new LiveClosureCameraOffDialogArgs();
        // "timeToClose" goes through the shared argument check, while "isOwner" below is checked
        // only with containsKey; both are required, and "timeToClose" is checked first.
        if (!HashCombiner.hasArgument(bundle, LiveClosureCameraOffDialogArgs.class, "timeToClose")) {
            throw new IllegalArgumentException("Required argument \"timeToClose\" is missing and does not have an android:defaultValue");
        }
        // Bundle.getFloat returns 0.0f rather than failing when the key holds a value of another
        // type.
        liveClosureCameraOffDialogArgs.arguments.put("timeToClose", Float.valueOf(bundle.getFloat("timeToClose")));
        if (!bundle.containsKey("isOwner")) {
            throw new IllegalArgumentException("Required argument \"isOwner\" is missing and does not have an android:defaultValue");
        }
        liveClosureCameraOffDialogArgs.arguments.put("isOwner", Boolean.valueOf(bundle.getBoolean("isOwner")));
        return liveClosureCameraOffDialogArgs;
    }

    /**
     * Only usable after fromBundle has filled the map; on an object made with the implicit
     * constructor, unboxing a missing entry throws NullPointerException.
     */
    public final boolean isOwner() {
        return ((Boolean) this.arguments.get("isOwner")).booleanValue();
    }

    public final float getTimeToClose() {
        return ((Float) this.arguments.get("timeToClose")).floatValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || LiveClosureCameraOffDialogArgs.class != obj.getClass()) {
            return false;
        }
        LiveClosureCameraOffDialogArgs liveClosureCameraOffDialogArgs = (LiveClosureCameraOffDialogArgs) obj;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
        // matches the floatToIntBits hash below.
        return this.arguments.containsKey("timeToClose") == liveClosureCameraOffDialogArgs.arguments.containsKey("timeToClose") && Float.compare(liveClosureCameraOffDialogArgs.getTimeToClose(), getTimeToClose()) == 0 && this.arguments.containsKey("isOwner") == liveClosureCameraOffDialogArgs.arguments.containsKey("isOwner") && isOwner() == liveClosureCameraOffDialogArgs.isOwner();
    }

    @Override
    public final int hashCode() {
        // Uses (floatBits + 31) * 31 plus 1 for an owner. For example, a timeToClose of 0.0f (bits
        // 0) with isOwner true gives 31 * 31 + 1 = 962.
        return ((Float.floatToIntBits(getTimeToClose()) + 31) * 31) + (isOwner() ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "LiveClosureCameraOffDialogArgs{timeToClose=" + getTimeToClose() + ", isOwner=" + isOwner() + "}";
    }
}
