/*
 * Holds the OTP screen's navigation argument, an OtpArgumentModel stored in a map under the key
 * "model". fromBundle is the only shown path that fills the map. The getter, equals, hashCode and
 * toString all read that one entry, so an instance made with the bare constructor has a null
 * model.
 */
package app.auth.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import util.HashCombiner;

import io.garbebex.auth.presentation.ui.otp.model.OtpArgumentModel;

import java.io.Serializable;
import java.util.HashMap;

public final class AstroOTPFragmentArgs implements NavArgs {

    public final HashMap values = new HashMap<>();

    public static AstroOTPFragmentArgs fromBundle(Bundle bundle) {
        AstroOTPFragmentArgs astroOTPFragmentArgs = new AstroOTPFragmentArgs();
        // Checks run in order: the key is present, the model type is Parcelable or Serializable,
        // and the value is non-null. The first failure throws, and nothing is returned.
        if (!HashCombiner.hasArgument(bundle, AstroOTPFragmentArgs.class, "model")) {
            throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(OtpArgumentModel.class) && !Serializable.class.isAssignableFrom(OtpArgumentModel.class)) {
            throw new UnsupportedOperationException(OtpArgumentModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        OtpArgumentModel otpArgumentModel = (OtpArgumentModel) bundle.get("model");
        if (otpArgumentModel == null) {
            throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
        }
        astroOTPFragmentArgs.values.put("model", otpArgumentModel);
        return astroOTPFragmentArgs;
    }

    public final OtpArgumentModel getModel() {
        return (OtpArgumentModel) this.values.get("model");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AstroOTPFragmentArgs.class != obj.getClass()) {
            return false;
        }
        AstroOTPFragmentArgs astroOTPFragmentArgs = (AstroOTPFragmentArgs) obj;
        // Two instances match when both have the key or both lack it and their models are equal;
        // two null models count as equal.
        if (this.values.containsKey("model") != astroOTPFragmentArgs.values.containsKey("model")) {
            return false;
        }
        return getModel() == null ? astroOTPFragmentArgs.getModel() == null : getModel().equals(astroOTPFragmentArgs.getModel());
    }

    @Override
    public final int hashCode() {
        // A model hashing to 5 gives 36, and a null model gives 31.
        return 31 + (getModel() != null ? getModel().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AstroOTPFragmentArgs{model=" + getModel() + "}";
    }
}
