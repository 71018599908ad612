/*
 * Packages the navigation arguments for the action from the edit-phone-number screen to the OTP
 * bottom sheet. The constructor stores one OtpArgumentModel under the key "argument", a() gives
 * the action id, and b() copies that model into a Bundle. equals, hashCode and toString all read
 * the model back through getArgument.
 */
package app.otp;

import io.garbebex.app.R;

import M3.s_2;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.auth.presentation.ui.otp.model.OtpArgumentModel;

import java.io.Serializable;
import java.util.HashMap;

import util.HashCombiner;

public final class OtpBottomSheetDialogArgs implements s_2 {
    public final HashMap arguments = new HashMap();

    public OtpBottomSheetDialogArgs(OtpArgumentModel otpArgumentModel) {
        this.arguments.put("argument", otpArgumentModel);
    }

    @Override
    public final int a() {
        return R.id.action_fragment_edit_phone_number_to_otp_bottom_sheet_dialog;
    }

    @Override
    public final Bundle b() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("argument")) {
            OtpArgumentModel otpArgumentModel = (OtpArgumentModel)this.arguments.get("argument");
            // The test is on the declared class, not on the instance, so the same branch is taken
            // on every call. A null model also takes this branch and leaves "argument" mapped to
            // null in the bundle, since Class.cast passes null through.
            if (Parcelable.class.isAssignableFrom(OtpArgumentModel.class) || otpArgumentModel == null) {
                bundle.putParcelable("argument", (Parcelable)Parcelable.class.cast((Object)otpArgumentModel));
            } else if (Serializable.class.isAssignableFrom(OtpArgumentModel.class)) {
                bundle.putSerializable("argument", (Serializable)Serializable.class.cast((Object)otpArgumentModel));
            } else {
                throw new UnsupportedOperationException(OtpArgumentModel.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    public final OtpArgumentModel getArgument() {
        return (OtpArgumentModel)this.arguments.get("argument");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && this.getClass() == o.getClass()) {
            OtpBottomSheetDialogArgs other = (OtpBottomSheetDialogArgs)o;
            // Two args are equal when both hold or both lack the key and their models are both
            // null or equal by equals. For example, two args built from null models are equal.
            return this.arguments.containsKey("argument") == other.arguments.containsKey("argument") ? (this.getArgument() == null ? other.getArgument() != null : !this.getArgument().equals(other.getArgument())) ? false : true : false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses 0 for a null model and mixes in the fixed action id, so args that are equal by
        // equals give the same hash.
        return HashCombiner.combine(31, (this.getArgument() == null ? 0 : this.getArgument().hashCode()), 31, 2131361914);  // id:action_fragment_edit_phone_number_to_otp_bottom_sheet_dialog
    }

    @Override
    public final String toString() {
        return "ActionFragmentEditPhoneNumberToOtpBottomSheetDialog(actionId=2131361914){argument=" + this.getArgument() + "}";  // id:action_fragment_edit_phone_number_to_otp_bottom_sheet_dialog
    }
}
